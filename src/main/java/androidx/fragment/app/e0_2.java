package androidx.fragment.app;

import android.app.Activity;
import android.app.AlertDialog;

import app.wallpaper.actions.CancelDialogListener;
import app.wallpaper.actions.WallpapersDialogListener;

import com.LandeRix.ProfilePictures.wallpapers.Wallpapers;

import compat.BackCallback;

/**
 * Back callback of the wallpaper grid. It (code 1) asks to confirm the exit: "Yes" finishes the
 * screen and "No" cancels the dialog.
 */
public final class e0_2 extends BackCallback {
    public final int code;
    public final Activity activity;

    public e0_2(Activity activity, boolean enabled, int i) {
        super(enabled);
        this.code = i;
        this.activity = activity;
    }

    @Override // compat.BackCallback
    public final void handleOnBackPressed() {
        Wallpapers wallpapers = (Wallpapers) activity;
        new AlertDialog.Builder(wallpapers)
                .setTitle("Exit")
                .setMessage("Do you want to exit?")
                .setPositiveButton("Yes", new WallpapersDialogListener(wallpapers, 1))
                .setNegativeButton("No", new CancelDialogListener(1))
                .show();
    }
}
