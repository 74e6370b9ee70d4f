/*
 * A final pair that the adapter binds: the name becomes the tap intent's extra and the bitmap
 * becomes the row's image.
 */
package actions;

import android.graphics.Bitmap;

/**
 * One wallpaper: its asset name and its decoded image.
 */
public final class WallpaperItem {
    public final String name;
    public final Bitmap image;

    public WallpaperItem(String name, Bitmap image) {
        this.name = name;
        this.image = image;
    }
}
