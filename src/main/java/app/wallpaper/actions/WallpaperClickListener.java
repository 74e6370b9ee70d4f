/*
 * Click handler for the wallpaper view's buttons: action 0 toggles the settings panel, 1 saves the
 * current wallpaper and any other value shares it. Saving checks the storage permission below API
 * 31, shows any loaded interstitial ad, then starts BitmapSaveTask on a new thread behind the
 * progress dialog. Sharing either shows the ad and leaves the share to InterstitialAdCallback
 * action 0 after the ad is dismissed, or, with no ad, writes the JPEG and opens the chooser at
 * once.
 */
package app.wallpaper.actions;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.LandeRix.ProfilePictures.wallpapers.WallpaperView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class WallpaperClickListener implements View.OnClickListener {
    public final int action;
    public final WallpaperView view;

    public WallpaperClickListener(WallpaperView wallpaperView, int i) {
        this.action = i;
        this.view = wallpaperView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        WallpaperView wallpaperView = this.view;
        // Save and share need the shown wallpaper; without one they stop at the same toast.
        if (i != 0 && wallpaperView.currentBitmap == null) {
            Toast.makeText(wallpaperView, "Image not found", Toast.LENGTH_SHORT).show();
            return;
        }
        switch (i) {
            case 0:
                int visibility = wallpaperView.settingsLayout.getVisibility();
                // INVISIBLE, not GONE, so the hidden panel keeps its layout space.
                wallpaperView.settingsLayout.setVisibility(visibility == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                return;
            case 1:
                // Below API 31 saving needs the storage permission first
                if (Build.VERSION.SDK_INT < 31) {
                    if (ContextCompat.checkSelfPermission(wallpaperView, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                        // The click ends here, so saving does not start in this call whatever the
                        // user answers.
                        ActivityCompat.requestPermissions(wallpaperView, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 100);
                        return;
                    }
                }
                InterstitialAd saveAd = wallpaperView.interstitialAd;
                if (saveAd != null) {
                    // The ad is shown first and its callback attached afterwards, and the save
                    // below starts at once rather than waiting for the ad to close.
                    saveAd.show(wallpaperView);
                    wallpaperView.interstitialAd.setFullScreenContentCallback(new InterstitialAdCallback(wallpaperView, 1));
                } else {
                    Log.d("TAG", "the interstitial ad wasn't ready at");
                }
                // Shown before the thread starts; BitmapSaveTask's report run dismisses it on the
                // UI thread.
                wallpaperView.progressDialog.show();
                new Thread(new BitmapSaveTask(wallpaperView, 0)).start();
                return;
            default:
                InterstitialAd shareAd = wallpaperView.interstitialAd;
                if (shareAd != null) {
                    shareAd.show(wallpaperView);
                    // With action 0 the share waits until the ad is dismissed, and the JPEG is
                    // written only then.
                    wallpaperView.interstitialAd.setFullScreenContentCallback(new InterstitialAdCallback(wallpaperView, 0));
                } else {
                    Log.d("TAG", "the interstitial ad wasn't ready at");
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/jpeg");
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // These are the same steps as InterstitialAdCallback action 0, so a change to
                    // the file name or provider authority must be made in both places.
                    wallpaperView.currentBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                    File file = new File(wallpaperView.getExternalFilesDir(null), "image_file.jpg");
                    // Same path as file; file2 is written and file is what the URI points to.
                    File file2 = new File(wallpaperView.getExternalFilesDir(null), "image_file.jpg");
                    try {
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
                    // The authority must match the app's FileProvider declaration, whose paths
                    // must include the external files folder.
                    intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(wallpaperView, wallpaperView.getPackageName() + ".provider", file));
                    // The flag lets the receiving app read the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    wallpaperView.startActivity(Intent.createChooser(intent, "Share Image"));
                }
                return;
        }
    }
}
