/*
 * Reads the tapped position and the photo paths from the starting intent. It turns the position
 * into an art drawable by name, then adds one image cell per path to the frame_photos row.
 * Subclasses pass only the drawable prefix and the extra key, and onCreate needs extras that hold
 * both.
 */
package com.PelteVio.photomontage;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.Machdevone.Photoeditor.montagenscolagem.R;

/**
 * Shows the layout tapped on a grid screen, its thumbnail as the art, with the picked photos in it
 * in pick order. Each frame screen names its art and the key its grid sends the position under;
 * "Path" is one String or a String[], as the grid sends it.
 */
public abstract class CollageFrame extends AppCompatActivity {
    private final String artPrefix;
    private final String positionKey;

    protected CollageFrame(String artPrefix, String positionKey) {
        this.artPrefix = artPrefix;
        this.positionKey = positionKey;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collage_frame);

        // For prefix thumb_collage_3_ and position 7, the name looked up is thumb_collage_3_8;
        // getIdentifier gives 0 when no drawable has that name.
        Bundle extras = getIntent().getExtras();
        // The grids' thumbnails are named from 1, while "Position" counts from 0.
        int art = getResources().getIdentifier(artPrefix + (extras.getInt(positionKey) + 1), "drawable", getPackageName());
        ((ImageView) findViewById(R.id.frame_art)).setImageResource(art);

        Object path = extras.get("Path");
        // A single String becomes a one-element array; a missing Path leaves paths null, and the
        // loop then throws.
        String[] paths = path instanceof String ? new String[] {(String) path} : (String[]) path;
        LinearLayout cells = (LinearLayout) findViewById(R.id.frame_photos);
        for (String photo : paths) {
            ImageView cell = new ImageView(this);
            cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.setPadding(8, 8, 8, 8);
            cell.setCropToPadding(true);
            cell.setImageBitmap(BitmapFactory.decodeFile(photo));
            // Zero width with weight 1 splits the row equally, so three photos get a third each,
            // left to right in path order.
            cells.addView(cell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
    }
}
