// Stands in for AndroidX's support action bar: shows or hides the framework action bar.
package compat;

import android.app.ActionBar;

public final class CompatActionBar {
    public boolean hidden;
    private final ActionBar actionBar;

    CompatActionBar(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public final void updateVisibility(boolean visible) {
        if (visible) {
            actionBar.show();
        } else {
            actionBar.hide();
        }
    }
}
