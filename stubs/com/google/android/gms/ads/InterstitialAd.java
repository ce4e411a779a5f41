// Stand-in for the ad service's interstitial: no ad is fetched, and show() has no ad screen.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    /**
     * Ignores the context, and setAdUnitId ignores its id; the library uses both to request ads.
     */
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        // Calls onAdLoaded at once; the library loads over the network and calls back later.
        listener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        // Fires opened and closed at once with no screen; the library closes only when the user
        // dismisses the ad.
        loaded = false;
        listener.onAdOpened();
        listener.onAdClosed();
    }
}
