// Stands in for AndroidX's OnBackPressedCallback: a back-press handler that can be enabled or not.
package compat;

public abstract class BackCallback {
    public boolean enabled;

    public BackCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();
}
