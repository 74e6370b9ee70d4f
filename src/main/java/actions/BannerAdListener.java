package actions;

import android.util.Log;

import adcore.LoadFailure;

import com.google.android.gms.ads.AdListener;

/**
 * Listener of the banner on the wallpaper grid: logs whether it loaded.
 */
public final class BannerAdListener extends AdListener {

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        Log.d("FadeMove", "Banner ad loaded.");
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadFailure failure) {
        Log.d("FadeMove", "Banner ad failed to load: " + failure);
    }
}
