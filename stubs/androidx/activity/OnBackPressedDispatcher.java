// Stands in for AndroidX's OnBackPressedDispatcher: hands a back press to the last enabled callback.
package androidx.activity;

import android.app.Activity;

import java.util.ArrayList;

public final class OnBackPressedDispatcher {
    private final ArrayList<OnBackPressedCallback> callbacks = new ArrayList<>();

    /** Registers a callback for the owner's back presses; the owner is the activity of this dispatcher. */
    public final void addCallback(Activity owner, OnBackPressedCallback callback) {
        // The owner is ignored; AndroidX binds the callback to the owner's lifecycle and removes
        // it once the owner is destroyed.
        callbacks.add(callback);
    }

    /** Answers false when no enabled callback took the press. */
    public final boolean dispatch() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            if (callbacks.get(i).enabled) {
                callbacks.get(i).handleOnBackPressed();
                return true;
            }
        }
        return false;
    }
}
