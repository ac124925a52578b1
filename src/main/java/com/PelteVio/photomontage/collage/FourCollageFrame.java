/*
 * Supplies thumb_collage_4_ and "Position", so grid position 3 shows the art thumb_collage_4_4.
 */
package com.PelteVio.photomontage.collage;

import com.PelteVio.photomontage.CollageFrame;

/**
 * The layout tapped on FourCollageGrid, with the picked photos in it.
 */
public class FourCollageFrame extends CollageFrame {
    public FourCollageFrame() {
        super("thumb_collage_4_", "Position");
    }
}
