// Stand-in for the StartApp ad service's ad: there is no ad screen, so it shows nothing.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
    public static void showAd(Context context) {
    }
}
