/*
 * Feeds an AdapterView from an array of drawable ids. The count is the array's length, and each
 * getView call builds a new edit_art_grid_item cell whose img_theme image Picasso fills with the
 * id at that position.
 */
package com.PelteVio.photomontage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.Machdevone.Photoeditor.montagenscolagem.R;
import com.squareup.picasso.Picasso;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

/**
 * Shows one cell per drawable id. Each call inflates a fresh cell and ignores convertView.
 */
public class ThumbnailAdapter extends BaseAdapter{
    private Context context;
    private final Integer[] images;

    /**
     * Overwritten on every getView call, so it only ever refers to the most recently built cell.
     */
    ViewHolder holder;

    public ThumbnailAdapter(Context context, Integer []images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        // One cell per id, so a null array fails here.
        return images.length;
    }

    @Override
    public Object getItem(int position) {
        // Every item is null with id 0, so click handlers have to rely on position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        holder = new ViewHolder();
        // With a null parent, the item layout's root layout_ attributes are not applied.
        View gridView = inflater.inflate(R.layout.edit_art_grid_item, null);

        // The item layout must hold an ImageView with the id img_theme, since the result is cast
        // and then handed to Picasso.
        holder.imageView = (ImageView) gridView.findViewById(R.id.img_theme);

        gridView.setTag(holder);

        // Loads the id at this position into the cell through Picasso, cropped to a circle, with
        // round_placeholder shown until it is ready.
        Picasso.with(context).load(images[position]).transform(new CropCircleTransformation()).placeholder(R.drawable.round_placeholder).into(holder.imageView);

        return gridView;
    }

    static class ViewHolder {
        ImageView imageView;
    }
}
