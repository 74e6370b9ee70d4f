/*
 * Drives the wallpaper grid under Robolectric, with the device online before each test. The tests
 * cover paging ten wallpapers at a time over five pages, opening a tapped wallpaper, the promotion
 * dialog, the offline dialog, exit confirmation and the options menu's intents. Several tests also
 * check the web fallbacks used when no store app answers.
 */
package com.LandeRix.ProfilePictures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.LandeRix.ProfilePictures.wallpapers.WallpaperView;
import com.LandeRix.ProfilePictures.wallpapers.Wallpapers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class WallpapersTest {

    @Before
    public void online() {
        Network.setOnline(true);
    }

    private static Wallpapers start() {
        // setup runs the lifecycle up to resume; idling then runs posted work, such as showing
        // dialogs and loading the banner, before any assertion.
        Wallpapers wallpapers = Robolectric.buildActivity(Wallpapers.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return wallpapers;
    }

    /**
     * A page is ten decoded items named first.jpg through first+9.jpg; for example, a first of 11
     * means 11.jpg to 20.jpg. The last two arguments are the View visibility constants expected
     * for the load-more and back buttons.
     */
    private static void assertPage(Wallpapers activity, int first, int loadMore, int back) {
        ArrayList<String> expected = new ArrayList<>();
        ArrayList<String> shown = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            expected.add((first + i) + ".jpg");
            shown.add(activity.wallpapers.get(i).name);
            assertNotNull(activity.wallpapers.get(i).image);
        }
        assertEquals(expected, shown);
        assertEquals(10, activity.wallpapersRecyclerView.getCount());
        assertEquals(loadMore, activity.loadMoreButton.getVisibility());
        assertEquals(back, activity.backButton.getVisibility());
    }

    private static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Idles after the press so the effects of the dialog's listener have run before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Makes an app answer web listings, so that only the store's market: uris find none. */
    private static void storeMissing() {
        // With checkActivities on, starting an intent that no activity matches throws, so a
        // market: intent fails and the app falls back to a web listing, which the added browser
        // activity answers over http and https. The setting lasts for the rest of the test,
        // including grids started afterwards.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        web.addDataScheme("https");
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packageManager.addActivityIfNotPresent(browser);
        packageManager.addIntentFilterForActivity(browser, web);
    }

    private static Intent nextStarted(Wallpapers activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstPageShowsWallpapersOneToTenWithLoadMoreAndTheBanner() {
        Wallpapers wallpapers = start();

        // The first page shows 1.jpg to 10.jpg, with load-more visible and back gone.
        assertPage(wallpapers, 1, View.VISIBLE, View.GONE);
        // The first row's drawable must be the very bitmap held by item 0, so the adapter binds
        // the decoded image itself.
        ImageView first = (ImageView) wallpapers.wallpapersRecyclerView.getChildAt(0);
        assertSame(wallpapers.wallpapers.get(0).image, ((BitmapDrawable) first.getDrawable()).getBitmap());
        assertTrue(ShadowLog.getLogsForTag("FadeMove").stream().anyMatch(log -> log.msg.equals("Banner ad loaded.")));
    }

    @Test
    public void loadMoreAndBackStepThroughAllFivePages() {
        Wallpapers wallpapers = start();

        // Pages advance by ten: one click reaches 11 and three reach 31. The fourth reaches 41 to
        // 50, the last of five pages, where load-more is gone; back then returns to 31.
        wallpapers.loadMoreButton.performClick();
        assertPage(wallpapers, 11, View.VISIBLE, View.VISIBLE);
        wallpapers.loadMoreButton.performClick();
        wallpapers.loadMoreButton.performClick();
        assertPage(wallpapers, 31, View.VISIBLE, View.VISIBLE);
        wallpapers.loadMoreButton.performClick();
        assertPage(wallpapers, 41, View.GONE, View.VISIBLE);
        wallpapers.backButton.performClick();
        assertPage(wallpapers, 31, View.VISIBLE, View.VISIBLE);
    }

    @Test
    public void tappingAWallpaperOpensItInWallpaperView() {
        Wallpapers wallpapers = start();

        // Child 2 is the third row, 3.jpg, whose name the tap must pass as the img extra.
        wallpapers.wallpapersRecyclerView.getChildAt(2).performClick();

        Intent opened = nextStarted(wallpapers);
        assertEquals(WallpaperView.class.getName(), opened.getComponent().getClassName());
        assertEquals("3.jpg", opened.getStringExtra("img"));
    }

    @Test
    public void promotionInstallOpensTheStoreListingOrTheWebListingAndCloseClosesIt() {
        Wallpapers wallpapers = start();
        // The promotion shows at start while its app is not installed. Install opens a market:
        // details intent aimed at the store app and clears promotionDialog.
        assertTrue(wallpapers.promotionDialog.isShowing());
        wallpapers.promotionDialog.findViewById(R.id.installButton).performClick();
        Intent store = nextStarted(wallpapers);
        assertEquals("market://details?id=com.BestFriend.Wallpapers", store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
        assertNull(wallpapers.promotionDialog);

        // After storeMissing, the market: intent finds no activity, so the same button must open
        // the web listing instead.
        storeMissing();
        wallpapers = start();
        wallpapers.promotionDialog.findViewById(R.id.installButton).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.BestFriend.Wallpapers",
                nextStarted(wallpapers).getDataString());

        // A fresh grid shows the promotion again; Close hides the dialog and clears the field.
        wallpapers = start();
        Dialog promotion = wallpapers.promotionDialog;
        promotion.findViewById(R.id.closeButton).performClick();
        assertFalse(promotion.isShowing());
        assertNull(wallpapers.promotionDialog);
    }

    @Test
    public void noPromotionWhenTheAppIsInstalled() {
        // Installing a package with the promoted id makes start skip the promotion entirely.
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.BestFriend.Wallpapers";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);

        assertNull(start().promotionDialog);
    }

    @Test
    public void offlineDialogStaysAndRetryOrABroadcastRechecks() {
        Network.setOnline(false);
        Wallpapers wallpapers = start();
        AlertDialog offline = wallpapers.internetDialog;
        assertTrue(offline.isShowing());
        assertEquals("No Internet Connection", shadowOf(offline).getTitle());
        assertEquals("Internet connection is not available.", ShadowToast.getTextOfLatestToast());

        // Retry while online dismisses the dialog and clears internetDialog. A later offline
        // broadcast makes a new dialog, which an online broadcast then dismisses.
        Network.setOnline(true);
        click(offline, DialogInterface.BUTTON_POSITIVE);
        assertFalse(offline.isShowing());
        assertNull(wallpapers.internetDialog);

        Network.setOnline(false);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        offline = wallpapers.internetDialog;
        assertTrue(offline.isShowing());
        Network.setOnline(true);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(offline.isShowing());
    }

    @Test
    public void backAsksToConfirmTheExit() {
        Wallpapers wallpapers = start();

        // The dialog is fetched fresh after each back press, because every press builds a new one.
        wallpapers.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Do you want to exit?", shadowOf(exit).getMessage());
        click(exit, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(exit.isShowing());
        assertFalse(wallpapers.isFinishing());

        wallpapers.onBackPressed();
        click((AlertDialog) ShadowAlertDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(wallpapers.isFinishing());
    }

    @Test
    public void optionsMenuStartsMoreAppsRateMeShareAndPrivacyPolicy() {
        Wallpapers wallpapers = start();

        // Each item's intent is taken in turn from the queue of started activities, so the clicks
        // and the reads must stay in step.
        shadowOf(wallpapers).clickMenuItem(R.id.MoreApps);
        assertEquals("market://search?q=pub:Sample Studio", nextStarted(wallpapers).getDataString());
        shadowOf(wallpapers).clickMenuItem(R.id.RateMe);
        Intent rate = nextStarted(wallpapers);
        assertEquals("market://details?id=com.LandeRix.ProfilePictures", rate.getDataString());
        // Rate me adds NEW_TASK, and masking checks just that flag.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, rate.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        shadowOf(wallpapers).clickMenuItem(R.id.Share);
        Intent chooser = nextStarted(wallpapers);
        assertEquals("Share By", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The share text only needs to contain the app's store id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.LandeRix.ProfilePictures"));
        shadowOf(wallpapers).clickMenuItem(R.id.Privacy);
        Intent privacy = nextStarted(wallpapers);
        assertEquals(PrivacyPolicy.class.getName(), privacy.getComponent().getClassName());

        // The privacy intent is launched here to check that the policy screen shows the string
        // resource.
        PrivacyPolicy policy = Robolectric.buildActivity(PrivacyPolicy.class, privacy).setup().get();
        assertEquals(policy.getString(R.string.privacy_policy_text),
                ((TextView) policy.findViewById(R.id.privacyText)).getText().toString());

        // With the store unavailable, More apps and Rate me fall back to web listings. More apps
        // uses plain http with the publisher name encoded with a plus sign.
        storeMissing();
        shadowOf(wallpapers).clickMenuItem(R.id.MoreApps);
        assertEquals("http://play.google.com/store/apps/developer?id=Sample+Studio", nextStarted(wallpapers).getDataString());
        shadowOf(wallpapers).clickMenuItem(R.id.RateMe);
        assertEquals("https://play.google.com/store/apps/details?id=com.LandeRix.ProfilePictures",
                nextStarted(wallpapers).getDataString());
    }
}
