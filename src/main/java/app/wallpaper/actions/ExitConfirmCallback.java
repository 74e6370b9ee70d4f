/*
 * Replaces the grid's default back action with a confirmation dialog. The grid activity is both
 * the dialog's context and the object the Yes listener acts on.
 */
package app.wallpaper.actions;

import android.app.AlertDialog;

import androidx.activity.OnBackPressedCallback;

import com.LandeRix.ProfilePictures.wallpapers.Wallpapers;

/**
 * Back callback of the wallpaper grid. It asks to confirm the exit: "Yes" finishes the screen and
 * "No" cancels the dialog.
 */
public final class ExitConfirmCallback extends OnBackPressedCallback {
    public final Wallpapers wallpapers;

    /**
     * The base class stores enabled; while it is false, the back dispatcher skips this callback
     * and back behaves as usual.
     */
    public ExitConfirmCallback(Wallpapers wallpapers, boolean enabled) {
        super(enabled);
        this.wallpapers = wallpapers;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        new AlertDialog.Builder(wallpapers)
                .setTitle("Exit")
                .setMessage("Do you want to exit?")
                .setPositiveButton("Yes", new WallpapersDialogListener(wallpapers, 1))
                .setNegativeButton("No", new CancelDialogListener(1))
                .show();
    }
}
