/*
 * Shows a full-screen splash screen. onCreate hides the action bar, looks up an image and two text
 * views, and loads one animation with a SplashAnimationListener bound to this activity. onStart
 * then plays that single animation on all three views, so the listener's callbacks follow that
 * run.
 */
package com.LandeRix.ProfilePictures;

import android.os.Bundle;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import splash.SplashAnimationListener;

public class MainActivity extends AppCompatActivity {

    public ImageView splashImage;
    public TextView splashText;
    public TextView companyNameText;
    public Animation splashAnimation;

    @Override

    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Passing the same value as flag and mask sets only FLAG_FULLSCREEN and leaves the other
        // window flags unchanged.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_main);

        if (getSupportActionBar() != null) {

            ActionBar actionBar = getSupportActionBar();

            // The flag and the visibility update change only when the bar is not already hidden.
            if (!actionBar.hidden) {

                actionBar.hidden = true;

                actionBar.updateVisibility(false);

            }

        }

        splashImage = findViewById(R.id.ivSplash);

        splashText = findViewById(R.id.tvSplash);

        companyNameText = findViewById(R.id.companyName);

        // The listener is attached here, before onStart starts the animation, so it receives the
        // callbacks from the first run.
        splashAnimation = AnimationUtils.loadAnimation(MainActivity.this, R.anim.splash_animation);

        splashAnimation.setAnimationListener(new SplashAnimationListener(this));

    }

    @Override

    public final void onStart() {

        super.onStart();

        // onStart always follows onCreate, so all four fields are set here; one Animation object
        // drives all three views together.
        splashImage.startAnimation(splashAnimation);

        splashText.startAnimation(splashAnimation);

        companyNameText.startAnimation(splashAnimation);

    }

}
