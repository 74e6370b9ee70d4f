/*
 * Drives the single-wallpaper screen under Robolectric, with the device marked online before each
 * test. start launches the screen with an optional img extra and idles the looper, so posted work
 * such as the first ad load has run. Each test then presses the screen's controls and checks its
 * toasts, dialogs, started intents and content-resolver writes against the fields the screen
 * exposes.
 */
package com.LandeRix.ProfilePictures;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.LandeRix.ProfilePictures.wallpapers.WallpaperView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import app.wallpaper.actions.InterstitialLoadCallback;

@RunWith(RobolectricTestRunner.class)
public class WallpaperViewTest {
    /**
     * The permission is spelled out to set the shadow package manager's rationale answer in the
     * denied-permission test.
     */
    private static final String WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";

    @Before
    public void online() {
        Network.setOnline(true);
    }

    /**
     * A null img leaves the extra out entirely, the case in which the screen must toast that the
     * image is missing.
     */
    private static WallpaperView start(String img) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaperView.class);
        if (img != null) {
            intent.putExtra("img", img);
        }
        WallpaperView view = Robolectric.buildActivity(WallpaperView.class, intent).setup().get();
        idle();
        return view;
    }

    private static void idle() {
        // Runs only the tasks already due on the main looper; it does not move the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void broadcastConnectivity() {
        // Sent through the application so that the screen's registered connectivity receiver gets
        // it, then idled so the delivery happens before any assertion.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
    }

    /**
     * Checks the share chooser and its inner SEND intent, then checks that the content uri serves
     * exactly the bytes of image_file.jpg in the app's external files folder.
     */
    private static void assertSharedImage(WallpaperView view, Intent chooser) throws Exception {
        assertEquals("Share Image", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/jpeg", share.getType());
        // Masking narrows the check to the read-grant flag, so other flags on the intent do not
        // fail it.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.LandeRix.ProfilePictures.provider/image_file.jpg", uri.toString());
        byte[] written = Files.readAllBytes(new File(view.getExternalFilesDir(null), "image_file.jpg").toPath());
        // Every JPEG starts with 0xFF, so this shows the shared file was written as a JPEG.
        assertEquals((byte) 0xFF, written[0]);
        try (InputStream served = view.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(written, served.readAllBytes());
        }
    }

    @Test
    public void showsTheNamedWallpaperOrToastsWithoutIt() throws Exception {
        // 3.jpg must exist among the app's assets, since the test decodes it itself to compare
        // with the screen's bitmap.
        WallpaperView view = start("3.jpg");
        try (InputStream asset = view.getAssets().open("3.jpg")) {
            // sameAs compares size, config and pixels, so the screen must show the asset exactly
            // as it decodes.
            assertTrue(BitmapFactory.decodeStream(asset).sameAs(view.currentBitmap));
        }
        assertSame(view.currentBitmap, ((BitmapDrawable) view.wallpaperImage.getDrawable()).getBitmap());
        assertNotNull(view.interstitialAd);

        assertNull(start(null).currentBitmap);
        assertEquals("Image not found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tapOnTheImageHidesAndShowsThePanel() {
        WallpaperView view = start("3.jpg");

        // The first tap hides the settings panel as INVISIBLE, which keeps its space, and the
        // second tap shows it again.
        view.wallpaperImage.performClick();
        assertEquals(View.INVISIBLE, view.settingsLayout.getVisibility());
        view.wallpaperImage.performClick();
        assertEquals(View.VISIBLE, view.settingsLayout.getVisibility());
    }

    @Test
    public void saveWritesAPngToTheGalleryAndLoadsTheNextAd() throws Exception {
        WallpaperView view = start("3.jpg");
        InterstitialAd shown = view.interstitialAd;
        ShadowContentResolver resolver = shadowOf(view.getContentResolver());

        view.findViewById(R.id.saveBtn).performClick();
        assertTrue(view.progressDialog.isShowing());
        // The save finishes asynchronously, so the loop sleeps 20 ms and idles, up to 500 times
        // (about 10 seconds), until the success toast appears.
        for (int wait = 0; wait < 500 && !"Downloaded successfully".equals(ShadowToast.getTextOfLatestToast()); wait++) {
            Thread.sleep(20);
            idle();
        }

        assertEquals("Downloaded successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(view.progressDialog.isShowing());
        // The save inserts a row into external images with a relative folder and the PNG type,
        // then publishes it with an update that sets is_pending to false. The first insert and the
        // first update are those two steps.
        ContentValues inserted = resolver.getInsertStatements().get(0).getContentValues();
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, resolver.getInsertStatements().get(0).getUri());
        assertEquals("DCIM/Profile Pictures", inserted.getAsString("relative_path"));
        assertEquals("image/png", inserted.getAsString("mime_type"));
        ShadowContentResolver.UpdateStatement published = resolver.getUpdateStatements().get(0);
        assertFalse(published.getContentValues().getAsBoolean("is_pending"));
        try (InputStream png = view.getContentResolver().openInputStream(published.getUri())) {
            // Every PNG starts with 0x89 followed by "PNG", so this shows the saved file is a PNG
            // even though the asset is a JPEG.
            assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, png.readNBytes(4));
        }
        assertNotNull(view.interstitialAd);
        // A different ad object after the save shows that the next interstitial was loaded once
        // the first was used.
        assertNotSame(shown, view.interstitialAd);
    }

    @Test
    public void shareWaitsForTheShownAdThenSendsTheImageThroughTheFileProvider() throws Exception {
        WallpaperView view = start("3.jpg");

        // The first share waits for the ad: nothing starts until the looper idles, and afterwards
        // interstitialAd is null, so the second share starts at once.
        view.findViewById(R.id.Share).performClick();
        assertNull(shadowOf(view).getNextStartedActivity());
        idle();
        assertSharedImage(view, shadowOf(view).getNextStartedActivity());
        assertNull(view.interstitialAd);

        view.findViewById(R.id.Share).performClick();
        assertSharedImage(view, shadowOf(view).getNextStartedActivity());
    }

    @Test
    public void backWithAnAdClosesTheScreenOnceTheAdIsDismissed() {
        WallpaperView view = start("3.jpg");

        // With an ad loaded, back only shows the ad; the screen finishes after idling, once the
        // dismissal has run.
        view.onBackPressed();
        assertFalse(view.isFinishing());
        idle();
        assertTrue(view.isFinishing());
    }

    @Test
    public void failedAdLoadClearsTheAdSoBackClosesAtOnce() {
        WallpaperView view = start("3.jpg");

        // Calls the load callback's failure path directly; the screen must then drop its ad, so
        // back finishes without waiting.
        new InterstitialLoadCallback(view).onAdFailedToLoad(new LoadAdError("No fill"));
        assertNull(view.interstitialAd);
        view.onBackPressed();
        assertTrue(view.isFinishing());
    }

    @Test
    public void permanentlyDeniedPermissionOpensTheAppSettings() {
        WallpaperView view = start("3.jpg");
        int[] denied = {PackageManager.PERMISSION_DENIED};

        // Request code 100 with an empty result, and then a denial while the rationale may still
        // be shown, must both leave no dialog. Only a denial with the rationale turned off brings
        // up the settings dialog.
        view.onRequestPermissionsResult(100, new String[0], denied);
        shadowOf(view.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE, true);
        view.onRequestPermissionsResult(100, new String[] {WRITE}, denied);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        shadowOf(view.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE, false);
        view.onRequestPermissionsResult(100, new String[] {WRITE}, denied);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Permissions Required", shadowOf(dialog).getTitle());
        // The positive button must open the app details settings for the app's own package.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent settings = shadowOf(view).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:com.LandeRix.ProfilePictures", settings.getDataString());
    }

    @Test
    public void offlineShowsTheNoticeAndRetryOrABroadcastRechecks() {
        // Offline at start, the screen must both toast and show the notice dialog.
        Network.setOnline(false);
        WallpaperView view = start("3.jpg");
        assertEquals("Internet connection is not available.", ShadowToast.getTextOfLatestToast());
        AlertDialog offline = view.internetDialog;
        assertEquals("No Internet Connection", shadowOf(offline).getTitle());
        assertTrue(offline.isShowing());

        Network.setOnline(true);
        // Going online before Retry means the re-check dismisses the dialog.
        offline.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(offline.isShowing());

        Network.setOnline(false);
        broadcastConnectivity();
        // The field is read again after the offline broadcast because the screen may hold a new
        // dialog; going online then dismisses that one.
        offline = view.internetDialog;
        assertTrue(offline.isShowing());
        Network.setOnline(true);
        broadcastConnectivity();
        assertFalse(offline.isShowing());
    }
}
