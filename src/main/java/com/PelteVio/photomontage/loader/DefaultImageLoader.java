/*
 * Loads the file at path through Picasso, resized to the cell's width and height and
 * centre-cropped, so the photo fills the cell without stretching.
 */
package com.PelteVio.photomontage.loader;

import android.app.Activity;
import android.widget.ImageView;

import cn.finalteam.galleryfinal.ImageLoader;

import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * Draws the photo picker's cells with Picasso, each photo cropped to fill its cell.
 */
public class DefaultImageLoader implements ImageLoader {
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        Picasso.with(activity).load(new File(path)).resize(width, height).centerCrop().into(imageView);
    }
}
