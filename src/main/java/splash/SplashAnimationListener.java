/*
 * Acts only when the animation ends; the start and repeat callbacks are empty.
 */
package splash;

import android.content.Intent;
import android.view.animation.Animation;

import com.LandeRix.ProfilePictures.MainActivity;
import com.LandeRix.ProfilePictures.wallpapers.Wallpapers;

/**
 * Listener of the splash animation: when it ends, the wallpaper grid opens and the splash
 * finishes.
 */
public final class SplashAnimationListener implements Animation.AnimationListener {
    public final MainActivity activity;

    public SplashAnimationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        activity.startActivity(new Intent(activity, Wallpapers.class));
        // Finishing after starting the grid takes the splash off the back stack, so back from the
        // grid does not return to it. MainActivityTest expects exactly one started activity and
        // isFinishing true.
        activity.finish();
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }
}
