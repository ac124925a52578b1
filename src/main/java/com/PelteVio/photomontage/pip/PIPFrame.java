/*
 * Looks its art up as thumb_pip_ plus the position plus one, so position 9 shows thumb_pip_10.
 */
package com.PelteVio.photomontage.pip;

import com.PelteVio.photomontage.CollageFrame;

/**
 * The picture-in-picture layout tapped on PIPGrid, with the picked photo in it.
 */
public class PIPFrame extends CollageFrame {
    public PIPFrame() {
        // PIPGrid sends the position under a lowercase key.
        super("thumb_pip_", "position");
    }
}
