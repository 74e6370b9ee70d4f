/*
 * Full-screen callbacks for an interstitial ad, attached by WallpaperClickListener right after it
 * shows the ad: action 0 is used for sharing and action 1 for saving. On dismissal, every action
 * clears the view's interstitialAd field; 0 then writes the current bitmap as a JPEG and opens a
 * share chooser, 1 loads a fresh ad through InterstitialLoadCallback, and other values finish the
 * activity. A failed show clears the field for actions 0 and 1 only.
 */
package app.wallpaper.actions;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.LandeRix.ProfilePictures.R;
import com.LandeRix.ProfilePictures.wallpapers.WallpaperView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class InterstitialAdCallback extends FullScreenContentCallback {
    /**
     * Selects the branch in each callback below.
     */
    public final int action;
    public final WallpaperView view;

    public InterstitialAdCallback(WallpaperView wallpaperView, int i) {
        this.action = i;
        this.view = wallpaperView;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdClicked() {
        // Only actions 0 and 1 log here.
        switch (this.action) {
            case 0:
                Log.d("FadeMove", "Ad was clicked.");
                return;
            case 1:
                Log.d("FadeMove", "Ad was clicked.");
                return;
            default:
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        int i = this.action;
        WallpaperView wallpaperView = this.view;
        switch (i) {
            case 0:
                Log.d("FadeMove", "Ad dismissed fullscreen content.");
                // Cleared first so the dismissed ad is not shown again; with the field null, a
                // later share click takes the direct path in WallpaperClickListener.
                wallpaperView.interstitialAd = null;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("image/jpeg");
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // currentBitmap was checked non-null in WallpaperClickListener before the ad was
                // shown; the JPEG is encoded into memory so the file write is one byte array.
                wallpaperView.currentBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                // file and file2 name the same path: file2 is written and file is shared, so both
                // names must stay equal.
                File file = new File(wallpaperView.getExternalFilesDir(null), "image_file.jpg");
                File file2 = new File(wallpaperView.getExternalFilesDir(null), "image_file.jpg");
                try {
                    // An existing file is overwritten, so each share replaces the previous image.
                    if (file2.exists() || file2.createNewFile()) {
                        try (FileOutputStream fileOutputStream = new FileOutputStream(file2)) {
                            fileOutputStream.write(byteArrayOutputStream.toByteArray());
                        }
                    } else {
                        Log.e("FileCreationError", "Failed to create a new file.");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // A failed write would share a stale or partial file, so nothing is sent.
                    return;
                }
                // With FLAG_GRANT_READ_URI_PERMISSION the chosen app may read the URI.
                intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(wallpaperView, wallpaperView.getPackageName() + ".provider", file));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // createChooser always shows the app picker instead of using a default handler.
                wallpaperView.startActivity(Intent.createChooser(intent, "Share Image"));
                return;
            case 1:
                Log.d("FadeMove", "Ad dismissed fullscreen content.");
                // After a save's ad closes, a new ad is requested right away;
                // InterstitialLoadCallback stores it or leaves the field null.
                wallpaperView.interstitialAd = null;
                InterstitialAd.load(wallpaperView, wallpaperView.getString(R.string.interstitial_ad_unit_id), new AdRequest.Builder().build(), new InterstitialLoadCallback(wallpaperView));
                return;
            default:
                Log.d("FadeMove", "Ad dismissed fullscreen content.");
                wallpaperView.interstitialAd = null;
                // The activity closes once the ad is gone.
                wallpaperView.finish();
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        int i = this.action;
        WallpaperView wallpaperView = this.view;
        switch (i) {
            case 0:
                Log.e("FadeMove", "Ad failed to show fullscreen content.");
                // For action 0, sharing starts only from onAdDismissedFullScreenContent, so a failed
                // show shares nothing.
                wallpaperView.interstitialAd = null;
                return;
            case 1:
                Log.e("FadeMove", "Ad failed to show fullscreen content.");
                // The save was already started on its worker thread by WallpaperClickListener, so
                // a failed show only drops the ad.
                wallpaperView.interstitialAd = null;
                return;
            default:
                // Other actions leave the field unchanged.
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdImpression() {
        // Only actions 0 and 1 log here, as in onAdShowedFullScreenContent below.
        switch (this.action) {
            case 0:
                Log.d("FadeMove", "Ad recorded an impression.");
                return;
            case 1:
                Log.d("FadeMove", "Ad recorded an impression.");
                return;
            default:
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        switch (this.action) {
            case 0:
                Log.d("FadeMove", "Ad showed fullscreen content.");
                return;
            case 1:
                Log.d("FadeMove", "Ad showed fullscreen content.");
                return;
            default:
                return;
        }
    }
}
