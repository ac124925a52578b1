package com.PelteVio.photomontage.data;

import com.Machdevone.Photoeditor.montagenscolagem.R;

/**
 * Drawables that the grid screens share.
 */
public class ThumbnailResources {
    /** The grids' background layer, behind the thumbnails. */
    public static final int backgroundResId = R.drawable.background_image;
}
