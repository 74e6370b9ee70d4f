// Stand-in for the ad service: what a banner tells its listener.
package com.google.android.gms.ads;

import adcore.LoadFailure;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadFailure failure) {
    }
}
