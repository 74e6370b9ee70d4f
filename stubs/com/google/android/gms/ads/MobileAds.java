// Stand-in for the ad service, which is not rebuilt here: start-up has nothing to set up.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {

    /**
     * Empty here, so the listener is never called, unlike the SDK, which reports when start-up
     * completes.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
    }
}
