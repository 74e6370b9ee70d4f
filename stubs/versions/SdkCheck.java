// Stands in for AndroidX's BuildCompat version checks.
package versions;

import android.os.Build;

public final class SdkCheck {

    /** True from API 33, where POST_NOTIFICATIONS is a runtime permission. */
    public static boolean supportsNotificationPermission() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
