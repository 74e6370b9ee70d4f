/*
 * Dialog button listener for the wallpaper view. Action 0 closes the dialog and runs the view's
 * connection check again, and any other value opens the system details screen for this app.
 */
package app.wallpaper.actions;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.LandeRix.ProfilePictures.wallpapers.WallpaperView;

public final class SettingsDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final WallpaperView view;

    public SettingsDialogListener(WallpaperView wallpaperView, int i) {
        this.action = i;
        this.view = wallpaperView;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.action;
        WallpaperView wallpaperView = this.view;
        switch (i2) {
            case 0:
                dialogInterface.dismiss();
                wallpaperView.checkInternetConnection();
                return;
            default:
                // The package URI built from the app's own package name selects which app's
                // details page opens.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", wallpaperView.getPackageName(), null));
                // The screen opens in a new task separate from the wallpaper activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                wallpaperView.startActivity(intent);
                return;
        }
    }
}
