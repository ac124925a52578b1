/*
 * Supplies thumb_collage_5_ and "Position", so grid position 4 shows the art thumb_collage_5_5.
 */
package com.PelteVio.photomontage.collage;

import com.PelteVio.photomontage.CollageFrame;

/**
 * The layout tapped on FiveCollageGrid, with the picked photos in it.
 */
public class FiveCollageFrame extends CollageFrame {
    public FiveCollageFrame() {
        super("thumb_collage_5_", "Position");
    }
}
