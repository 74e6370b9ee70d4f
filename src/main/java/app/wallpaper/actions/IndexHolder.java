package app.wallpaper.actions;

import marker.Marker;

/**
 * Marker carrying one int code, fixed at construction.
 */
public final class IndexHolder implements Marker {
    public final int code;

    public IndexHolder(int i) {
        this.code = i;
    }
}
