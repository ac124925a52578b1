/*
 * Gives the picker tests real files. write() stores an 8 by 8 image filled with one colour in the
 * public Pictures folder that the picker lists. openedPicker() takes the next started intent,
 * asserts it targets PhotoPickerActivity and builds it through setup(), so its grid and Done
 * button exist.
 */
package com.PelteVio.photomontage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;

import cn.finalteam.galleryfinal.PhotoPickerActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Photos written into the device's Pictures folder, and the picker that they are picked in. */
public final class Pictures {
    public static void write(String name, int colour) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The folder may not exist yet; when it does, mkdirs returns false and that is ignored.
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            // Always PNG data whatever the extension, so b.jpg holds PNG bytes; BitmapFactory
            // decodes by content, not by name.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The picker that GalleryFinal has just started. */
    public static PhotoPickerActivity openedPicker() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PhotoPickerActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PhotoPickerActivity.class, intent).setup().get();
    }
}
