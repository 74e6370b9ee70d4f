/*
 * Shows a paged grid of bundled wallpapers, ten per page from assets "1.jpg" to "50.jpg". loadPage
 * refills the shared list that the adapter reads and sets the Load More and Back buttons from
 * currentPage. WallpapersClickListener codes 0 and 1 handle those buttons, and codes 2 and 3
 * handle the promotion dialog. onCreate also sets an exit-confirm back callback and ads, checks
 * connectivity, and shows the promotion when a companion package is absent. The options menu opens
 * store, share and privacy screens.
 */
package com.LandeRix.ProfilePictures.wallpapers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import helpers.MenuHelper;

import actions.BannerAdListener;
import app.wallpaper.actions.AdsInitializationListener;
import app.wallpaper.actions.ConnectivityReceiver;
import app.wallpaper.actions.ExitConfirmCallback;
import actions.WallpaperAdapter;
import actions.WallpaperItem;
import app.wallpaper.actions.WallpapersClickListener;
import app.wallpaper.actions.WallpapersDialogListener;

import com.LandeRix.ProfilePictures.PrivacyPolicy;
import com.LandeRix.ProfilePictures.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class Wallpapers extends AppCompatActivity {

    public RecyclerView wallpapersRecyclerView;
    public final ArrayList<WallpaperItem> wallpapers = new ArrayList<>();
    public WallpaperAdapter wallpaperAdapter;
    /**
     * Pages run from 1 to 5. loadPage reads this field, not its argument, to choose which buttons
     * to show.
     */
    public int currentPage = 1;
    public Button loadMoreButton;
    public Dialog promotionDialog;
    public Button backButton;
    /**
     * Decides in onCreate whether the promotion dialog appears.
     */
    public boolean isBestFriendInstalled = false;
    public AlertDialog internetDialog;
    /**
     * Code 4 with this activity. It is registered in onResume and unregistered in onPause.
     */
    public final ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver(4,this);
    public MenuHelper menuHelper;
    /**
     * Nulling the field after dismissing lets a later check build a fresh dialog.
     */
    public final void dismissInternetDialog() {
        if (internetDialog != null && internetDialog.isShowing()) {
            internetDialog.dismiss();
            internetDialog = null; // Reset AlertDialog reference
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_wallpapers);

        // Registered with this activity as owner, so the dispatcher removes it when the activity
        // is destroyed.
        ExitConfirmCallback callback =
                new ExitConfirmCallback(Wallpapers.this , true);
        getOnBackPressedDispatcher().addCallback(Wallpapers.this, callback);

        MobileAds.initialize(this, new AdsInitializationListener(1));

        AdView adView = findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        adView.setAdListener(new BannerAdListener());

        wallpapersRecyclerView = findViewById(R.id.wallpapersRecyclerView);
        wallpapersRecyclerView.setLayoutManager(new GridLayoutManager());
        // Keeps up to 20 off-screen item views, which covers two pages of ten.
        wallpapersRecyclerView.setItemViewCacheSize(20);
        wallpapersRecyclerView.setDrawingCacheEnabled(true);

        // The adapter receives the same list that loadPage clears and refills, so
        // notifyDataSetChanged is enough to refresh the grid.
        wallpaperAdapter = new WallpaperAdapter(this, wallpapers);
        wallpapersRecyclerView.setAdapter(wallpaperAdapter);

        // loadPage runs synchronously between show() and dismiss() on the same thread.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading....");
        progressDialog.show();

        loadMoreButton = findViewById(R.id.loadMoreButton);
        backButton = findViewById(R.id.backButton);

        loadMoreButton.setOnClickListener(new WallpapersClickListener(this,0));

        backButton.setOnClickListener(new WallpapersClickListener(this,1));

        // Runs before the first page loads, although pages come from local assets rather than the
        // network.
        checkConnection();

        loadPage(currentPage);
        progressDialog.dismiss();

        try {
            // getApplicationInfo throws NameNotFoundException when the package is absent, and that
            // exception sets the flag.
            getPackageManager().getApplicationInfo("com.BestFriend.Wallpapers", 0);
            isBestFriendInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            isBestFriendInstalled = false;
        }


        // Show the promotion if the app is not installed and the dialog hasn't been shown yet

        if (!isBestFriendInstalled && promotionDialog == null) {
            // promotionDialog is null on every fresh onCreate, so the promotion appears each time
            // the activity is created while the package is missing.
            promotionDialog = new Dialog(this);
            promotionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            promotionDialog.setContentView(R.layout.dialog_promotion);

            Button installButton = promotionDialog.findViewById(R.id.installButton);
            Button closeButton = promotionDialog.findViewById(R.id.closeButton);

            installButton.setOnClickListener(new WallpapersClickListener(this,2));

            closeButton.setOnClickListener(new WallpapersClickListener(this,3));
            promotionDialog.show();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // A new helper is built on each menu selection; only its context is used below.
        menuHelper = new MenuHelper(this, 0);
        if (item.getItemId() == R.id.MoreApps) {
            Context context = menuHelper.context;
            try {
                // If no app handles market: links, ActivityNotFoundException falls back to the
                // same search on the Play website.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample Studio")));
            } catch (ActivityNotFoundException e) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=Sample+Studio")));
            }

        }else if (item.getItemId() == R.id.RateMe)
        {
            Context context = menuHelper.context;
            try {
                Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
                // NEW_TASK lets the intent start even when the helper's context is not an
                // activity.
                rateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(rateIntent);
            } catch (ActivityNotFoundException e) {
                Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));

                rateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                context.startActivity(rateIntent);
            }
        }else if (item.getItemId() == R.id.Share)
        {
            Context context = menuHelper.context;
            try{

                Intent shareIntent = new Intent(Intent.ACTION_SEND);

                shareIntent.setType("text/plain");

                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Anime Girl Profile Pictures");

                shareIntent.putExtra(Intent.EXTRA_TEXT, "\n*Anime Girl Profile Pictures*\n Latest Anime Boy Profile Pictures App.\n Download Now!\n" +
                        "https://play.google.com/store/apps/details?id=com.LandeRix.ProfilePictures\n\n");

                // The chooser lets the user pick the share target. Any exception, such as no app
                // handling the share, becomes a toast.
                context.startActivity(Intent.createChooser(shareIntent, "Share By"));
            } catch (Exception e){

                Toast.makeText(context, "Error Occurred", Toast.LENGTH_SHORT).show();

            }
        }else if (item.getItemId() == R.id.Privacy)
        {
            Context context = menuHelper.context;
            try{

                Intent privacy = new Intent(context, PrivacyPolicy.class);

                context.startActivity(privacy);

            }catch (Exception e){

                Toast.makeText(context, "Error Occurred", Toast.LENGTH_SHORT).show();

            }
        }
        // The result comes from super for every item, including those handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Works out file names from the page number. For page 3, start = 21 and end = 30, so 21.jpg to
     * 30.jpg. For page 6, start = 51 and end is capped at 50, so the loop adds nothing.
     */
    public final void loadPage(int page) {
        // Only the requested page is kept; pages do not add up.
        wallpapers.clear(); // remove old images
        int start = (page - 1) * 10 + 1;
        int end = start + 10 - 1;
        if (end > 50) end = 50; // limits all till 50 images
        for (int i = start; i <= end; i++) {
            String imageName = i + ".jpg";
            InputStream inputStream = null;
            try {
                // A missing asset throws IOException, which is logged and skipped, so a page can
                // hold fewer than ten items.
                inputStream = getAssets().open(imageName);
                // decodeStream returns null for undecodable data, and that null is still added as
                // the item's bitmap.
                Bitmap image = BitmapFactory.decodeStream(inputStream);
                wallpapers.add(new WallpaperItem(imageName,image));
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        wallpaperAdapter.notifyDataSetChanged();
        // ceil(50.0 / 10) = 5 pages. currentPage 1 shows Load More only, 2 to 4 show both buttons,
        // and 5 or more show Back only. A value below 1 matches no branch and leaves the buttons
        // as they were.
        if (currentPage == 1) {
            loadMoreButton.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.GONE);
        } else if (currentPage > 1 && currentPage < (int) Math.ceil(50.0 / 10)) {
            loadMoreButton.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.VISIBLE);
        } else if (currentPage >= (int) Math.ceil(50.0 / 10)) {
            loadMoreButton.setVisibility(View.GONE);
            backButton.setVisibility(View.VISIBLE);
        }
        // This runs on the last page only. lastPageSize is 50 - 4 * 10 = 10, at most 10, so Load
        // More stays hidden there.
        if (currentPage >= (int) Math.ceil(50.0 / 10)) {
            // check if last page has at most 10 images
            int lastPageSize = 50 - ((int) Math.ceil(50.0 / 10) - 1) * 10;
            if (lastPageSize <= 10) {
                loadMoreButton.setVisibility(View.GONE);
                backButton.setVisibility(View.VISIBLE);
            }
        }

        // Each page starts at the top of the grid.
        wallpapersRecyclerView.scrollToPosition(0);
    }
    public final void checkConnection() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no manager, the method returns without showing or dismissing any dialog.
        if (connectivityManager == null) return;
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Unlike WallpaperView, a network that is still connecting counts as offline here.
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();

        if (!isConnected) {
            // Show an alert dialog indicating that there is no internet connection
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setTitle("No Internet Connection");
            builder.setMessage("Please check your internet connection and try again.");
            // Retry goes to WallpapersDialogListener with code 0, the only way out of this
            // non-cancellable dialog.
            builder.setPositiveButton("Retry", new WallpapersDialogListener(this,0));
            builder.setCancelable(false);
            internetDialog = builder.create();
            internetDialog.show();

            // Check if the status bar is visible
            Rect rectangle = new Rect();
            Window window = getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
            boolean isStatusBarVisible = rectangle.top != window.findViewById(Window.ID_ANDROID_CONTENT).getTop();
            if (isStatusBarVisible) {
                if (internetDialog != null) {
                    // Check if the window is valid before trying to set the flags
                    Window dialogWindow = internetDialog.getWindow();
                    if (dialogWindow != null) {
                        // Not-focusable is set while the activity's system UI visibility is copied
                        // to the dialog's decor view, then cleared so the dialog can take input
                        // for its Retry button.
                        dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                        dialogWindow.getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
                        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                    }
                }
            }

            // Show a toast indicating that there is no internet connection
            Toast.makeText(this, "Internet connection is not available.", Toast.LENGTH_SHORT).show();
            // Returning keeps the new dialog, whether or not the status bar is visible.
            return;
        }
        // Reached only when connected; it dismisses and clears any showing dialog.
        dismissInternetDialog();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mymenu, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pairs with the registration in onResume.
        unregisterReceiver(connectivityReceiver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered again on each resume, after onPause has unregistered it.
        registerReceiver(connectivityReceiver, filter);
    }


}
