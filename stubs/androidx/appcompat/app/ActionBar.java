// Stands in for AndroidX's support action bar: shows or hides the framework action bar.
package androidx.appcompat.app;

public final class ActionBar {
    public boolean hidden;
    private final android.app.ActionBar actionBar;

    ActionBar(android.app.ActionBar actionBar) {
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
