/*
 * Builds the adapter on two pip thumbnails, checks that it reports two cells, and asks for the
 * cell at position 1 to see that its img_theme view holds a drawable.
 */
package com.PelteVio.photomontage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.Machdevone.Photoeditor.montagenscolagem.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThumbnailAdapterTest {
    @Test
    public void oneCellPerIdEachWithADrawable() {
        Context context = RuntimeEnvironment.getApplication();
        ThumbnailAdapter adapter = new ThumbnailAdapter(context, new Integer[] {R.drawable.thumb_pip_1, R.drawable.thumb_pip_2});
        assertEquals(2, adapter.getCount());
        // The FrameLayout only fills the parent argument; the adapter inflates its cell without
        // it.
        ImageView cell = adapter.getView(1, null, new FrameLayout(context)).findViewById(R.id.img_theme);
        assertNotNull(cell.getDrawable());
    }
}
