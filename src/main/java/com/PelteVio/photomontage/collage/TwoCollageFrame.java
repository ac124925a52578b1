/*
 * Supplies thumb_collage_2_ and "Position", so grid position 0 shows the art thumb_collage_2_1.
 */
package com.PelteVio.photomontage.collage;

import com.PelteVio.photomontage.CollageFrame;

/**
 * The layout tapped on TwoCollageGrid, with the picked photos in it.
 */
public class TwoCollageFrame extends CollageFrame {
    public TwoCollageFrame() {
        super("thumb_collage_2_", "Position");
    }
}
