// Stand-in for the ad service, which is not rebuilt here: start-up has nothing to set up.
package com.google.android.gms.ads;

import android.content.Context;

import marker.Marker;

public final class MobileAds {

    public static void a(Context context, Marker marker) {
    }
}
