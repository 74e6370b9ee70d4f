package app.wallpaper.actions;

import android.util.Log;

import com.LandeRix.ProfilePictures.wallpapers.WallpaperView;

import adcore.LoadFailure;
import ads.AdLoadListener;
import ads.FullscreenAd;

/**
 * Keeps WallpaperView.interstitialAd in step with the last load: set on success and null on
 * failure, so callers' null checks take the no-ad path.
 */
public final class InterstitialLoadCallback extends AdLoadListener {
    public final WallpaperView view;

    public InterstitialLoadCallback(WallpaperView wallpaperView) {
        this.view = wallpaperView;
    }

    @Override // ads.AdLoadListener
    public final void onLoadFailed(LoadFailure error) {
        Log.d("FadeMove", error.toString());
        this.view.interstitialAd = null;
    }

    @Override // ads.AdLoadListener
    public final void onLoaded(Object obj) {
        FullscreenAd ad = (FullscreenAd) obj;
        WallpaperView wallpaperView = this.view;
        wallpaperView.interstitialAd = ad;
        Log.i("FadeMove", "onAdLoaded");
    }
}
