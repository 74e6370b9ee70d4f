// Stands in for AndroidX's BuildCompat version checks.
package androidx.core.os;

import android.os.Build;

public final class BuildCompat {

    /** True from API 33, where POST_NOTIFICATIONS is a runtime permission. */
    public static boolean isAtLeastT() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
