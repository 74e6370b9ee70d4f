/*
 * Receives the result of an interstitial ad load and stores it in the view's interstitialAd field.
 * The click listeners read that field to decide whether to show an ad, and a failed load sets it
 * to null so they go on without one.
 */
package app.wallpaper.actions;

import android.util.Log;

import com.LandeRix.ProfilePictures.wallpapers.WallpaperView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final WallpaperView view;

    public InterstitialLoadCallback(WallpaperView wallpaperView) {
        this.view = wallpaperView;
    }

    @Override // com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.d("FadeMove", error.toString());
        this.view.interstitialAd = null;
    }

    @Override // com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
    public final void onAdLoaded(InterstitialAd ad) {
        this.view.interstitialAd = ad;
        Log.i("FadeMove", "onAdLoaded");
    }
}
