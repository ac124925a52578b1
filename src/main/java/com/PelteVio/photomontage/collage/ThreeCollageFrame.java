/*
 * Supplies thumb_collage_3_ and "Position", so grid position 7 shows the art thumb_collage_3_8.
 */
package com.PelteVio.photomontage.collage;

import com.PelteVio.photomontage.CollageFrame;

/**
 * The layout tapped on ThreeCollageGrid, with the picked photos in it.
 */
public class ThreeCollageFrame extends CollageFrame {
    public ThreeCollageFrame() {
        super("thumb_collage_3_", "Position");
    }
}
