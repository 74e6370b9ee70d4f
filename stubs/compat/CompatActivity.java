// Stands in for AndroidX's AppCompatActivity (no registry here serves AndroidX): a framework
// Activity with a wrapped action bar and a back dispatcher.
package compat;

import android.app.ActionBar;
import android.app.Activity;

public class CompatActivity extends Activity {
    private final BackDispatcher backDispatcher = new BackDispatcher();
    private CompatActionBar compatActionBar;

    /** One CompatActionBar over the window's action bar, or null where the window has none. */
    public final CompatActionBar getCompatActionBar() {
        ActionBar actionBar = getActionBar();
        if (compatActionBar == null && actionBar != null) {
            compatActionBar = new CompatActionBar(actionBar);
        }
        return compatActionBar;
    }

    /** The activity's back dispatcher. */
    public final BackDispatcher k() {
        return backDispatcher;
    }

    @Override
    public void onBackPressed() {
        if (!backDispatcher.dispatch()) {
            super.onBackPressed();
        }
    }
}
