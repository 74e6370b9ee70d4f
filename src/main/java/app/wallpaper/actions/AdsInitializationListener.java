/*
 * Keeps one int code as its only state. The code is set in the constructor and never changes.
 */
package app.wallpaper.actions;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Listener of the ad service's start-up, carrying one int code fixed at construction.
 */
public final class AdsInitializationListener implements OnInitializationCompleteListener {
    public final int code;

    public AdsInitializationListener(int i) {
        this.code = i;
    }
}
