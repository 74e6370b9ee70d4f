// Stands in for AndroidX's ContextCompat/ActivityCompat permission calls.
package permissions;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

public final class PermissionHelper {

    /** PERMISSION_GRANTED or PERMISSION_DENIED for this process. */
    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
