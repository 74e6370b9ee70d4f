/*
 * Click handler for the Wallpapers screen. Actions 0 and 1 step currentPage forward or back and
 * load that page, 2 opens an app's store listing and closes the promotion dialog, and any other
 * value just closes that dialog. Both dialog branches set promotionDialog to null after dismissing
 * it.
 */
package app.wallpaper.actions;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.LandeRix.ProfilePictures.wallpapers.Wallpapers;

public final class WallpapersClickListener implements View.OnClickListener {
    public final int action;
    public final Wallpapers wallpapers;

    public WallpapersClickListener(Wallpapers wallpapers, int i) {
        this.action = i;
        this.wallpapers = wallpapers;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        Wallpapers wallpapers = this.wallpapers;
        switch (i) {
            case 0:
                // The field changes before loadPage reads it; for example, page 3 becomes 4 and
                // loadPage receives 4. No bounds are checked here.
                wallpapers.loadPage(++wallpapers.currentPage);
                return;
            case 1:
                wallpapers.loadPage(--wallpapers.currentPage);
                return;
            case 2:
                try {
                    // setPackage limits the intent to the store app; if that app is absent, the
                    // catch opens the same listing over https.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.BestFriend.Wallpapers"));
                    intent.setPackage("com.android.vending");
                    wallpapers.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    wallpapers.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.BestFriend.Wallpapers")));
                }
                // This is set once the listing is opened, whether or not the app then gets
                // installed.
                wallpapers.isBestFriendInstalled = true;
                wallpapers.promotionDialog.dismiss();
                wallpapers.promotionDialog = null;
                return;
            default:
                wallpapers.promotionDialog.dismiss();
                wallpapers.promotionDialog = null;
                return;
        }
    }
}
