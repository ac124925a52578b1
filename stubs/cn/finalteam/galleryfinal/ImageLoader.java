// Part of the working replacement for the GalleryFinal picker: the app draws the picker's cells.
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {
    /** Draws the photo at path into a picker cell of width by height pixels. */
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}
