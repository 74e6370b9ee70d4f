/*
 * Dialog button listener for the Wallpapers screen: action 0 runs the connection check again, and
 * any other value closes the activity.
 */
package app.wallpaper.actions;

import android.content.DialogInterface;

import com.LandeRix.ProfilePictures.wallpapers.Wallpapers;

public final class WallpapersDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Wallpapers wallpapers;

    public WallpapersDialogListener(Wallpapers wallpapers, int i) {
        this.action = i;
        this.wallpapers = wallpapers;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.action;
        Wallpapers wallpapers = this.wallpapers;
        switch (i2) {
            case 0:
                // The check is rerun each time this button is pressed.
                wallpapers.checkConnection();
                return;
            default:
                // finish ends the whole screen, not only the dialog.
                wallpapers.finish();
                return;
        }
    }
}
