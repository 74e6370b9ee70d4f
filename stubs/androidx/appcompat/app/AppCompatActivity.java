// Stands in for AndroidX's AppCompatActivity (no registry here serves AndroidX): a framework
// Activity with a wrapped action bar and a back dispatcher.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;

public class AppCompatActivity extends Activity {
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher();
    private ActionBar supportActionBar;

    /** One ActionBar over the window's action bar, or null where the window has none. */
    public final ActionBar getSupportActionBar() {
        android.app.ActionBar actionBar = getActionBar();
        if (supportActionBar == null && actionBar != null) {
            supportActionBar = new ActionBar(actionBar);
        }
        return supportActionBar;
    }

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    @Override
    public void onBackPressed() {
        if (!onBackPressedDispatcher.dispatch()) {
            super.onBackPressed();
        }
    }
}
