// Stand-in for the Google Mobile Ads banner view: an empty frame that shows no ad and touches no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    /** No ad is shown, so the size is not needed. */
    public void setAdSize(AdSize adSize) {
    }

    /** No ad is fetched, so the id is not needed. */
    public void setAdUnitId(String adUnitId) {
    }

    /** A banner load is a no-op here. */
    public void loadAd(AdRequest request) {
    }
}
