/*
 * Runs each grid end to end. pick() writes count solid-colour photos, builds the grid, taps one
 * layout and then taps the picker's photos from last to first. check() presses Done when there is
 * one, builds the frame from the intent the grid started, and compares pixel colours with the art
 * drawable and with each photo. Because photos are chosen in reverse, finding their colours in
 * reverse order proves the frame keeps pick order, not file order.
 */
package com.PelteVio.photomontage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.finalteam.galleryfinal.PhotoPickerActivity;

import com.Machdevone.Photoeditor.montagenscolagem.R;
import com.PelteVio.photomontage.collage.FiveCollageFrame;
import com.PelteVio.photomontage.collage.FiveCollageGrid;
import com.PelteVio.photomontage.collage.FourCollageFrame;
import com.PelteVio.photomontage.collage.FourCollageGrid;
import com.PelteVio.photomontage.collage.OneCollageFrame;
import com.PelteVio.photomontage.collage.OneCollageGrid;
import com.PelteVio.photomontage.collage.SixCollageFrame;
import com.PelteVio.photomontage.collage.SixCollageGrid;
import com.PelteVio.photomontage.collage.ThreeCollageFrame;
import com.PelteVio.photomontage.collage.ThreeCollageGrid;
import com.PelteVio.photomontage.collage.TwoCollageFrame;
import com.PelteVio.photomontage.collage.TwoCollageGrid;
import com.PelteVio.photomontage.pip.PIPFrame;
import com.PelteVio.photomontage.pip.PIPGrid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Each grid: tap a layout, pick photos, and its frame shows them on that layout's art. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameScreensTest {
    /**
     * Indexed by photo number, so count can be at most six, which SixCollageGrid needs.
     */
    private static final int[] COLOURS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA};

    /** Taps the grid's layout at tapped, then the photos in the picker, last first. */
    private static PhotoPickerActivity pick(Class<? extends Activity> grid, int tapped, int count) throws Exception {
        for (int i = 0; i < count; i++) {
            // photo0.png to photo5.png sort in number order, so picker position i holds
            // COLOURS[i].
            Pictures.write("photo" + i + ".png", COLOURS[i]);
        }
        Activity screen = Robolectric.buildActivity(grid).setup().get();
        ((GridView) screen.findViewById(R.id.art_grid_view)).performItemClick(null, tapped, 0);
        PhotoPickerActivity picker = Pictures.openedPicker();
        GridView photos = picker.findViewById(android.R.id.list);
        for (int i = count - 1; i >= 0; i--) {
            // For count 3 the taps go 2, 1, 0, so the chosen order is BLUE, GREEN, RED.
            photos.performItemClick(null, i, i);
        }
        return picker;
    }

    private static int colourOf(View view) {
        // The photos and the art are all read at the same pixel; the cast needs the view to hold a
        // BitmapDrawable, as setImageBitmap gives.
        return ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap().getPixel(2, 2);
    }

    private static void check(Class<? extends Activity> grid, int tapped, int count, Class<? extends Activity> frame, int art) throws Exception {
        View done = pick(grid, tapped, count).findViewById(android.R.id.button1);
        // The picker adds Done only in multi mode; in single mode the photo tap has already
        // returned the result.
        if (done != null) {
            done.performClick();
        }
        // openedPicker already took the picker's intent off the queue, so the next one is the
        // frame that the grid started.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(frame.getName(), intent.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(frame, intent).setup().get();

        // The expected colour is decoded straight from the drawable named for tapped plus one, so
        // a wrong lookup in CollageFrame changes the colour.
        int artColour = BitmapFactory.decodeResource(shown.getResources(), art).getPixel(2, 2);
        assertEquals(artColour, colourOf(shown.findViewById(R.id.frame_art)));
        LinearLayout cells = shown.findViewById(R.id.frame_photos);
        assertEquals(count, cells.getChildCount());
        for (int i = 0; i < count; i++) {
            // With count 3, cell 0 must be COLOURS[2], BLUE, the first photo tapped.
            assertEquals(COLOURS[count - 1 - i], colourOf(cells.getChildAt(i)));
        }
    }

    @Test
    public void oneCollageGrid() throws Exception {
        check(OneCollageGrid.class, 2, 1, OneCollageFrame.class, R.drawable.thumb_collage_1_3);
    }

    @Test
    public void twoCollageGrid() throws Exception {
        check(TwoCollageGrid.class, 0, 2, TwoCollageFrame.class, R.drawable.thumb_collage_2_1);
    }

    @Test
    public void threeCollageGrid() throws Exception {
        check(ThreeCollageGrid.class, 7, 3, ThreeCollageFrame.class, R.drawable.thumb_collage_3_8);
    }

    @Test
    public void fourCollageGrid() throws Exception {
        check(FourCollageGrid.class, 3, 4, FourCollageFrame.class, R.drawable.thumb_collage_4_4);
    }

    @Test
    public void fiveCollageGrid() throws Exception {
        check(FiveCollageGrid.class, 4, 5, FiveCollageFrame.class, R.drawable.thumb_collage_5_5);
    }

    @Test
    public void sixCollageGrid() throws Exception {
        check(SixCollageGrid.class, 5, 6, SixCollageFrame.class, R.drawable.thumb_collage_6_6);
    }

    @Test
    public void pipGrid() throws Exception {
        // PIPGrid's position 9 must reach thumb_pip_10 through the lowercase position key.
        check(PIPGrid.class, 9, 1, PIPFrame.class, R.drawable.thumb_pip_10);
    }

    @Test
    public void doneWithNothingChosenShowsTheGridsToastAndOpensNoFrame() throws Exception {
        pick(TwoCollageGrid.class, 1, 0).findViewById(android.R.id.button1).performClick();
        // The grid has to show the picker's failure message as a toast.
        assertEquals("No photo chosen", ShadowToast.getTextOfLatestToast());
        // No frame is started when the picker reports a failure.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
