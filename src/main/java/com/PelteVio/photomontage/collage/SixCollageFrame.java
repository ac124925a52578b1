/*
 * Supplies thumb_collage_6_ and "Position", so grid position 5 shows the art thumb_collage_6_6.
 */
package com.PelteVio.photomontage.collage;

import com.PelteVio.photomontage.CollageFrame;

/**
 * The layout tapped on SixCollageGrid, with the picked photos in it.
 */
public class SixCollageFrame extends CollageFrame {
    public SixCollageFrame() {
        super("thumb_collage_6_", "Position");
    }
}
