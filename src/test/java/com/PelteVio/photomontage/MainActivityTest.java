/*
 * Compares MainActivity's rows with the titles and grid classes written out again here, so
 * reordering or renaming an entry on either side fails the test. Each row is then tapped and the
 * started intent is checked.
 */
package com.PelteVio.photomontage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ListView;

import com.PelteVio.photomontage.collage.FiveCollageGrid;
import com.PelteVio.photomontage.collage.FourCollageGrid;
import com.PelteVio.photomontage.collage.OneCollageGrid;
import com.PelteVio.photomontage.collage.SixCollageGrid;
import com.PelteVio.photomontage.collage.ThreeCollageGrid;
import com.PelteVio.photomontage.collage.TwoCollageGrid;
import com.PelteVio.photomontage.pip.PIPGrid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void listsTheSevenGridsAndATapStartsThatGrid() {
        String[] titles = {"اطار واحد", "اطارين", "ثلاث اطارات", "اربعة اطارات", "خمس اطارات", "ستة اطارات", "تعديل الصور"};
        Class<?>[] grids = {OneCollageGrid.class, TwoCollageGrid.class, ThreeCollageGrid.class, FourCollageGrid.class,
                FiveCollageGrid.class, SixCollageGrid.class, PIPGrid.class};
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity sets the list as its only view, so it is child 0 of the content view.
        ListView list = (ListView) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(titles.length, list.getCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], list.getItemAtPosition(i));
            // A null view is enough, since MainActivity's listener uses only the position.
            list.performItemClick(null, i, i);
            // getNextStartedActivity removes the intent it returns, so each row's check sees only
            // its own start.
            assertEquals(grids[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
