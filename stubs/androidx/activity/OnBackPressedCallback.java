// Stands in for AndroidX's OnBackPressedCallback: a back-press handler that can be enabled or not.
package androidx.activity;

public abstract class OnBackPressedCallback {
    /**
     * Public here; AndroidX keeps this private behind isEnabled and setEnabled.
     */
    public boolean enabled;

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();
}
