package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for AdMob's interstitial: it is never loaded, so show() has nothing to show; a load
 * reports its failure like the ad views do.
 */
public class InterstitialAd {

    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
        BaseAdView.reportNoFill(() -> adListener);
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }
}
