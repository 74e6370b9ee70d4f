/*
 * Shows one wallpaper, read from the app's assets by the name in the "img" extra, full-screen. The
 * image, Save and Share each get a WallpaperClickListener with codes 0, 1 and 2. onCreate also
 * loads a banner ad, requests an interstitial through InterstitialLoadCallback, and runs one
 * connectivity check that shows or dismisses a Retry dialog. A ConnectivityReceiver stays
 * registered from onResume to onPause. The permission result handler logs each permission's state
 * and offers a Settings dialog when any was denied for good.
 */
package com.LandeRix.ProfilePictures.wallpapers;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.os.BuildCompat;

import app.wallpaper.actions.AdsInitializationListener;
import app.wallpaper.actions.ConnectivityReceiver;
import app.wallpaper.actions.InterstitialLoadCallback;
import app.wallpaper.actions.SettingsDialogListener;
import app.wallpaper.actions.CancelDialogListener;
import app.wallpaper.actions.InterstitialAdCallback;
import app.wallpaper.actions.WallpaperClickListener;

import com.LandeRix.ProfilePictures.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;

public class WallpaperView extends AppCompatActivity {
    /**
     * Stays null until something assigns an ad; onBackPressed shows the ad only when this is
     * non-null.
     */
    public InterstitialAd interstitialAd;
    public ProgressDialog progressDialog;
    public LinearLayout settingsLayout;
    /**
     * Remains null when the extra is missing, when opening the asset fails, or when decodeStream
     * cannot decode the file.
     */
    public Bitmap currentBitmap;
    public ImageView wallpaperImage;
    public ConnectivityManager connectivityManager;
    public AlertDialog internetDialog;
    /**
     * Built with code 3 and this activity. onResume registers it and onPause unregisters it, so it
     * receives broadcasts only while the activity is in the foreground.
     */
    public final ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver(3,this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
       
        super.onCreate(savedInstanceState);
        
       
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_wallpaper_view);
        
        // Non-cancellable so the user cannot dismiss it. It is only configured here and never
        // shown in this class.
        progressDialog=new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait....");

        MobileAds.initialize(this, new AdsInitializationListener(0));
        
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        settingsLayout=findViewById(R.id.settingLayout);
        wallpaperImage =findViewById(R.id.wallpaperImg);
        // Codes 0, 1 and 2 on the same listener class select the action for the image tap, Save
        // and Share.
        wallpaperImage.setOnClickListener(new WallpaperClickListener(this,0));
        // Used as a path inside assets, for example "3.jpg" opens the asset named 3.jpg.
        String img = getIntent().getStringExtra("img");
        if (img != null) {
            AssetManager assetManager = getAssets();
            // try-with-resources closes the stream whether or not decoding succeeds. An
            // IOException leaves currentBitmap unchanged and the image empty.
            try (InputStream inputStream = assetManager.open(img)) {
                currentBitmap = BitmapFactory.decodeStream(inputStream);
                wallpaperImage.setImageBitmap(currentBitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, "Image not found", Toast.LENGTH_SHORT).show();
        }

        LinearLayout saveBtn = findViewById(R.id.saveBtn);
        saveBtn.setOnClickListener(new WallpaperClickListener(this,1));


        // The manager must be set before checkInternetConnection runs, because that method reads
        // it without a null check.
        connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        checkInternetConnection();


        LinearLayout shareBtn = findViewById(R.id.Share);
        shareBtn.setOnClickListener(new WallpaperClickListener(this,2));

        AdRequest adRequest2 = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id),
                adRequest2, new InterstitialLoadCallback(this));
    }
    public final void checkInternetConnection() {
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Also counts a connecting network as connected, so a link that is still coming up shows
        // no dialog.
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();

        if (!isConnected) {
            // No internet connection
            Toast.makeText(this, "Internet connection is not available.", Toast.LENGTH_SHORT).show();
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("No Internet Connection");
            builder.setMessage("Please check your internet connection and try again.");
            builder.setCancelable(false);
            // Retry goes to SettingsDialogListener with code 0. Because the dialog is not
            // cancellable, this button is the only way out.
            builder.setPositiveButton("Retry", new SettingsDialogListener(this, 0));
            // Kept in a field so a later check that finds the network up can dismiss this dialog.
            internetDialog = builder.create();
            internetDialog.show();
        } else {
            // Internet connection available
            if (internetDialog != null && internetDialog.isShowing()) {
                internetDialog.dismiss();
            }
        }
    }

    @Override
    public final void onBackPressed() {

        // When no ad is held, the default back behaviour runs. When an ad is held, the press is
        // not passed to super here.
        if (interstitialAd != null) {
            interstitialAd.show(this);
            // Callback code 2 with this activity. It is set after show() is called.
            interstitialAd.setFullScreenContentCallback(new InterstitialAdCallback(this, 2));
        }
        else
        {
            super.onBackPressed();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] permissions, int[] grantResults) {
        // Returns early without calling super when no permissions are reported.
        if (permissions.length == 0) {
            return;
        }
        // An empty grantResults leaves this true, so no logging or dialog follows. For {GRANTED,
        // DENIED}, the loop clears it at the second entry and stops.
        boolean allPermissionsGranted = true;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                allPermissionsGranted = false;
                break;
            }
        }
        if (!allPermissionsGranted) {
            boolean somePermissionsForeverDenied = false;
            // Every requested permission is logged, granted ones included, once any single one was
            // refused.
            for (String permission : permissions) {
                String permission_status;
                // Per permission: a pending rationale means plain denial; not granted with no
                // rationale counts as never ask again; anything else counts as allowed. The
                // notification permission is checked for a rationale only when
                // BuildCompat.isAtLeastT() is true; otherwise it drops to the
                // grant check.
                if ((BuildCompat.isAtLeastT() || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) &&
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                                shouldShowRequestPermissionRationale(permission)) {
                    permission_status = "denied";
                } else if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED){
                    somePermissionsForeverDenied = true;
                    permission_status = "set to never ask again";
                } else {
                    permission_status = "allowed";
                }

                // The status string is used as the log tag and the permission name as the message.
                Log.e(permission_status, permission);
            }
            // Shown only when at least one permission fell into the never-ask-again branch. A
            // plain denial only logs.
            if (somePermissionsForeverDenied) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Permissions Required")
                        .setMessage("You have forcefully denied some of the required permissions " +
                                "for this action. Please open settings, go to permissions and allow them.")
                        .setPositiveButton("Settings", new SettingsDialogListener(this,1))
                        .setNegativeButton("Cancel", new CancelDialogListener(0))
                        .setCancelable(false)
                        .create()
                        .show();
            }
        }
        // Reached on every path except the empty-permissions return.
        super.onRequestPermissionsResult(i, permissions, grantResults);
    }
    @Override
    public final void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so each unregister follows a matching register.
        unregisterReceiver(connectivityReceiver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // CONNECTIVITY_ACTION delivers network changes to the receiver while the activity is
        // resumed.
        registerReceiver(connectivityReceiver, filter);
    }
}
