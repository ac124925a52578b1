/*
 * Builds the start screen in code: a ListView set as the whole content view, with one row per
 * TITLES entry, and a tap at position i starts SCREENS[i].
 */
package com.PelteVio.photomontage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.PelteVio.photomontage.collage.FiveCollageGrid;
import com.PelteVio.photomontage.collage.FourCollageGrid;
import com.PelteVio.photomontage.collage.OneCollageGrid;
import com.PelteVio.photomontage.collage.SixCollageGrid;
import com.PelteVio.photomontage.collage.ThreeCollageGrid;
import com.PelteVio.photomontage.collage.TwoCollageGrid;
import com.PelteVio.photomontage.pip.PIPGrid;

/**
 * The start screen: lists the grid screens by their own titles, and a tap opens that grid.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Parallel to SCREENS: entry i is the label for SCREENS[i], so both arrays must keep the same
     * length and order.
     */
    static final String[] TITLES = {"اطار واحد", "اطارين", "ثلاث اطارات", "اربعة اطارات",
            "خمس اطارات", "ستة اطارات", "تعديل الصور"};

    static final Class<?>[] SCREENS = {OneCollageGrid.class, TwoCollageGrid.class,
            ThreeCollageGrid.class, FourCollageGrid.class, FiveCollageGrid.class,
            SixCollageGrid.class, PIPGrid.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, TITLES));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 6, the last row, starts PIPGrid; the intent carries no extras.
                startActivity(new Intent(MainActivity.this, SCREENS[position]));
            }
        });
        // The ListView is the only view set, so tests find it as child 0 of android.R.id.content.
        setContentView(list);
    }
}
