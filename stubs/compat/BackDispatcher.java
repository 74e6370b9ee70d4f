// Stands in for AndroidX's OnBackPressedDispatcher: hands a back press to the last enabled callback.
package compat;

import android.app.Activity;

import java.util.ArrayList;

public final class BackDispatcher {
    private final ArrayList<BackCallback> callbacks = new ArrayList<>();

    /** Registers a callback for the owner's back presses; the owner is the activity of this dispatcher. */
    public final void a(Activity owner, BackCallback callback) {
        callbacks.add(callback);
    }

    /** Answers false when no enabled callback took the press. */
    final boolean dispatch() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            if (callbacks.get(i).enabled) {
                callbacks.get(i).handleOnBackPressed();
                return true;
            }
        }
        return false;
    }
}
