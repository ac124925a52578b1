/*
 * Exercises the picker through GalleryFinal's public calls. open() fills the Pictures folder,
 * initialises GalleryFinal with DefaultImageLoader and opens single or multi mode; tap() clicks
 * grid positions; the shared callback records either the picked file names or the failure text.
 * The picker lists files sorted by name and keeps only images, so positions 0, 1 and 2 are a.png,
 * b.jpg and c.png.
 */
package cn.finalteam.galleryfinal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.os.Environment;
import android.widget.GridView;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.PelteVio.photomontage.Pictures;
import com.PelteVio.photomontage.loader.DefaultImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoPickerTest {
    /**
     * Stays null until onHanlderSuccess runs, which lets a test prove that no result was sent yet.
     */
    private List<String> picked;
    private String failure;

    private final GalleryFinal.OnHanlderResultCallback callback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
            picked = new ArrayList<>();
            for (PhotoInfo photo : resultList) {
                picked.add(new File(photo.getPhotoPath()).getName());
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            failure = errorMsg;
        }
    };

    /** Opens the picker on a.png, b.jpg and c.png, for one photo when maxSize is 0. */
    private PhotoPickerActivity open(int maxSize) throws Exception {
        Pictures.write("a.png", Color.RED);
        Pictures.write("b.jpg", Color.GREEN);
        Pictures.write("c.png", Color.BLUE);
        // Not an image, and sorted first: the listed photos must leave it out.
        new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "0notes.txt").createNewFile();
        // init must come before opening, because the picker reads the context and the image loader
        // from this config; the theme argument is null here.
        GalleryFinal.init(new CoreConfig.Builder(RuntimeEnvironment.getApplication(), new DefaultImageLoader(), null).build());
        if (maxSize == 0) {
            GalleryFinal.openGallerySingle(1, callback);
        } else {
            GalleryFinal.openGalleryMuti(1, maxSize, callback);
        }
        return Pictures.openedPicker();
    }

    private static void tap(PhotoPickerActivity picker, int... positions) {
        GridView grid = picker.findViewById(android.R.id.list);
        for (int position : positions) {
            // Only the position matters to the picker's click listener, so no view is passed.
            grid.performItemClick(null, position, position);
        }
    }

    @Test
    public void aSinglePickReturnsThatPhotoAtOnce() throws Exception {
        PhotoPickerActivity picker = open(0);
        tap(picker, 1);
        // Position 1 is b.jpg, since 0notes.txt is filtered out before positions are counted.
        assertEquals(List.of("b.jpg"), picked);
        assertTrue(picker.isFinishing());
    }

    @Test
    public void doneReturnsTheChosenInTheOrderChosenAndIgnoresATapPastTheLimit() throws Exception {
        PhotoPickerActivity picker = open(2);
        // c, a; b is one too many; c is taken back; then b.
        tap(picker, 2, 0, 1, 2, 1);
        assertNull(picked);
        picker.findViewById(android.R.id.button1).performClick();
        // a.png leads because taking c back left a first, and b was appended after it.
        assertEquals(List.of("a.png", "b.jpg"), picked);
        assertTrue(picker.isFinishing());
    }

    @Test
    public void doneWithNoneChosenReportsAFailure() throws Exception {
        PhotoPickerActivity picker = open(3);
        picker.findViewById(android.R.id.button1).performClick();
        assertEquals("No photo chosen", failure);
        assertNull(picked);
        // A failure leaves the picker open, so the user can still choose.
        assertFalse(picker.isFinishing());
    }
}
