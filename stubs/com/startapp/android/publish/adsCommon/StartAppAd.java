// Stand-in for the StartApp ad SDK's interstitial and splash ads, which no registry here serves:
// it shows and fetches nothing.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class StartAppAd {
    public StartAppAd(Context context) {
    }

    /** Called as a screen is left with back; the real SDK shows an ad there. */
    public void onBackPressed() {
    }

    /**
     * The real SDK covers the activity with a splash ad here; this stub shows nothing.
     */
    public static void showSplash(Activity activity, Bundle savedInstanceState) {
    }
}
