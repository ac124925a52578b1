/*
 * Adds nothing to PauseOnScrollListener: both flags go straight to its constructor, in the same
 * order.
 */
package com.PelteVio.photomontage.loader;

import cn.finalteam.galleryfinal.PauseOnScrollListener;

/**
 * The photo picker's scroll options, as the grids hand them in.
 */
public class ImageFilterOptions extends PauseOnScrollListener {
    public ImageFilterOptions(boolean pauseOnScroll, boolean pauseOnFling) {
        super(pauseOnScroll, pauseOnFling);
    }
}
