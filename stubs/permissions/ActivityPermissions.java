// Stands in for AndroidX's ActivityCompat.shouldShowRequestPermissionRationale.
package permissions;

import android.app.Activity;

public final class ActivityPermissions {

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
