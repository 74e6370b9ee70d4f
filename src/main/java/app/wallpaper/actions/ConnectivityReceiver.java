/*
 * One receiver class serves both wallpaper screens. The code chosen at construction decides how
 * the owner is cast and which connection check runs when a broadcast arrives. The broadcast's
 * content is ignored.
 */
package app.wallpaper.actions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.LandeRix.ProfilePictures.wallpapers.WallpaperView;
import com.LandeRix.ProfilePictures.wallpapers.Wallpapers;

/**
 * Connectivity receiver of the wallpaper screens. Code 3 re-checks WallpaperView's connection; any
 * other code re-checks Wallpapers'.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
    public final int code;
    public final Object owner;

    public ConnectivityReceiver(int i, Object owner) {
        this.code = i;
        this.owner = owner;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // The owner must match the code. Code 3 with anything but a WallpaperView, or any other
        // code with anything but a Wallpapers, throws ClassCastException on the first broadcast.
        switch (this.code) {
            case 3:
                ((WallpaperView) owner).checkInternetConnection();
                return;
            default:
                ((Wallpapers) owner).checkConnection();
                return;
        }
    }
}
