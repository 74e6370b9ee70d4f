/*
 * Dialog button listener whose action picks the reaction: 0 does nothing on the click, and any
 * other value cancels the dialog.
 */
package app.wallpaper.actions;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public final int action;

    public CancelDialogListener(int i) {
        this.action = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                return;
            default:
                dialogInterface.cancel();
                return;
        }
    }
}
