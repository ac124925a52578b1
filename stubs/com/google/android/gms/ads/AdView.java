// Stand-in for the Google Mobile Ads banner view, which no registry here serves: an empty view
// that layouts can inflate. It shows and fetches nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The real view requests a banner here; the stand-in has none to request. */
    public void loadAd(AdRequest request) {
    }
}
