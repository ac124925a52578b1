// Part of the working replacement for the GalleryFinal picker: lists the image files of the
// Pictures folder in a grid, each cell drawn through the CoreConfig's ImageLoader, and returns the
// picked ones to GalleryFinal's callback.
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class PhotoPickerActivity extends Activity {
    private final List<PhotoInfo> photos = new ArrayList<>();
    /** The chosen photos, in the order they were chosen. */
    private final List<PhotoInfo> chosen = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the files directly inside the public Pictures folder are listed, with no subfolders
        // and no other albums, sorted by path, and only names ending in jpg, jpeg or png count.
        // The real GalleryFinal picker instead queries Android's media store, so it finds images
        // in every folder.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                if (file.getName().toLowerCase(Locale.ROOT).matches(".*\\.(jpg|jpeg|png)")) {
                    photos.add(new PhotoInfo(file.getPath()));
                }
            }
        }

        final int size = getResources().getDisplayMetrics().widthPixels / 3;
        final BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return photos.size();
            }

            @Override
            public Object getItem(int position) {
                return photos.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView cell = convertView == null ? new ImageView(PhotoPickerActivity.this) : (ImageView) convertView;
                cell.setLayoutParams(new AbsListView.LayoutParams(size, size));
                cell.setPadding(8, 8, 8, 8);
                // A chosen cell stands apart by a blue frame.
                cell.setBackgroundColor(chosen.contains(photos.get(position)) ? 0xFF2196F3 : Color.TRANSPARENT);
                GalleryFinal.coreConfig.imageLoader.displayImage(PhotoPickerActivity.this, photos.get(position).getPhotoPath(), cell, size, size);
                return cell;
            }
        };

        GridView grid = new GridView(this);
        grid.setId(android.R.id.list);
        grid.setNumColumns(3);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PhotoInfo photo = photos.get(position);
                if (GalleryFinal.maxSize == 0) {
                    finishWith(Collections.singletonList(photo));
                    return;
                }
                // A tap takes a chosen photo back, or chooses one while fewer than maxSize are.
                if (!chosen.remove(photo) && chosen.size() < GalleryFinal.maxSize) {
                    chosen.add(photo);
                }
                adapter.notifyDataSetChanged();
            }
        });

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        if (GalleryFinal.maxSize > 0) {
            Button done = new Button(this);
            done.setId(android.R.id.button1);
            done.setText("Done");
            done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chosen.isEmpty()) {
                        GalleryFinal.callback.onHanlderFailure(GalleryFinal.requestCode, "No photo chosen");
                    } else {
                        finishWith(chosen);
                    }
                }
            });
            root.addView(done);
        }
        root.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private void finishWith(List<PhotoInfo> result) {
        GalleryFinal.callback.onHanlderSuccess(GalleryFinal.requestCode, new ArrayList<>(result));
        finish();
    }
}
