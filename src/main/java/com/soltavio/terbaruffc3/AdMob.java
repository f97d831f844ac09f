/*
 * Holds a context and a banner view handed in by the caller. requestBannerAds sends that banner a
 * new request. Each initInterstitialAd call drops the previous interstitial for a new one with the
 * given unit id and starts loading it at once.
 */
package com.soltavio.terbaruffc3;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Loads the banner into its AdView and keeps the current interstitial.
 */
public class AdMob {
    private Context context;
    private AdView mAdView;
    /**
     * Null until the first initInterstitialAd call; callers read and replace it directly.
     */
    public InterstitialAd mInterstitialAd;

    public AdMob(Context context, AdView mAdView) {
        this.context = context;
        this.mAdView = mAdView;
    }

    public void requestBannerAds() {
        mAdView.loadAd(new AdRequest.Builder().build());
    }

    public void initInterstitialAd(String id) {
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(id);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
