// Stand-in for the Google Mobile Ads interstitial: it shows no ad and touches no network. It is loaded once it
// has an ad unit id and has been asked to load; show() un-loads it and tells its listener the ad was closed.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String adUnitId;
    private boolean requested;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        // The SDK throws here without an ad unit id; this just records the request.
        requested = true;
    }

    public boolean isLoaded() {
        return requested && adUnitId != null;
    }

    public void show() {
        if (!isLoaded()) {
            return;
        }
        requested = false;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
