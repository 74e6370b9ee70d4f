/*
 * Only logs, under the "ExternalStorage" tag. The uri is joined as it comes, so a scan that
 * produced no uri logs as uri=null.
 */
package app.wallpaper.actions;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

/**
 * Logs the result of the media scan that follows a save below API 29.
 */
public final class ScanCompleteListener implements MediaScannerConnection.OnScanCompletedListener {

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String path, Uri uri) {
        Log.i("ExternalStorage", "Scanned " + path + ": -> uri=" + uri);
    }
}
