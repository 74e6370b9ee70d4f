/*
 * Writes each banner load outcome to the debug log under the "FadeMove" tag. WallpapersTest looks
 * in that log for the success message to confirm that the grid's banner loaded.
 */
package actions;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Listener of the banner on the wallpaper grid: logs whether it loaded.
 */
public final class BannerAdListener extends AdListener {

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        Log.d("FadeMove", "Banner ad loaded.");
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError error) {
        // The error is appended through its string form, so the log line holds whatever
        // LoadAdError's toString gives.
        Log.d("FadeMove", "Banner ad failed to load: " + error);
    }
}
