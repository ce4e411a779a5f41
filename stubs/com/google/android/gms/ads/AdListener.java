// Stand-in for the ad service's listener, which the app overrides.
package com.google.android.gms.ads;

/**
 * Has only three callbacks; the library's class also has others, such as onAdFailedToLoad.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
