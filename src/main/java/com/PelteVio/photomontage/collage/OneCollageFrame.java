/*
 * Supplies thumb_collage_1_ and "Position", so grid position 2 shows the art thumb_collage_1_3.
 */
package com.PelteVio.photomontage.collage;

import com.PelteVio.photomontage.CollageFrame;

/**
 * The layout tapped on OneCollageGrid, with the picked photos in it.
 */
public class OneCollageFrame extends CollageFrame {
    public OneCollageFrame() {
        super("thumb_collage_1_", "Position");
    }
}
