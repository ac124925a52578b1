package com.PelteVio.photomontage.edit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.Machdevone.Photoeditor.montagenscolagem.R;
import com.a.a.t;

import jp.a.a.a.b;

/**
 * Shows one cell per drawable id. Each call inflates a fresh cell and ignores convertView.
 */
public class ArtGridAdapter extends BaseAdapter{
    private Context context;
    private final Integer[] images;

    ViewHolder holder;

    public ArtGridAdapter(Context context, Integer []images) {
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
        View gridView = new View(context);

        holder = new ViewHolder();
        gridView = inflater.inflate(R.layout.edit_art_grid_item, null);

        holder.imageView = (ImageView) gridView.findViewById(R.id.img_theme);

        gridView.setTag(holder);

        // Loads the id at this position into the cell through t, with b and round_placeholder
        // passed in.
        t.a(context).a(images[position]).a(new b()).a(R.drawable.round_placeholder).a(holder.imageView);

        return gridView;
    }

    static class ViewHolder {
        ImageView imageView;
    }
}
