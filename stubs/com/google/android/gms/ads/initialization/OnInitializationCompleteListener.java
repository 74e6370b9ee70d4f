// Stand-in for the ad service: the listener that MobileAds.initialize takes at start-up.
package com.google.android.gms.ads.initialization;

/**
 * Empty here; the SDK's interface declares onInitializationComplete.
 */
public interface OnInitializationCompleteListener {
}
