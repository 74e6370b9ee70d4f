// Stand-in for the ad service: what a shown interstitial ad tells its callback.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    /**
     * Abstract here; in the SDK these methods have empty bodies and may be left out.
     */
    public abstract void onAdClicked();

    public abstract void onAdDismissedFullScreenContent();

    public abstract void onAdFailedToShowFullScreenContent(AdError error);

    public abstract void onAdImpression();

    public abstract void onAdShowedFullScreenContent();
}
