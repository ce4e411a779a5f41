// Stand-in for the StartApp ad service's setup: it does nothing.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    /**
     * Ignores all its arguments; the real SDK sets up the ad service with this app id.
     */
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
