/*
 * The click path shows a progress dialog and runs action 0 on a worker thread. That run then posts
 * a second instance, with action 1 or 2, back to the activity's UI thread, where the dialog is
 * dismissed and a toast is shown.
 */
package app.wallpaper.actions;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import com.LandeRix.ProfilePictures.R;
import com.LandeRix.ProfilePictures.wallpapers.WallpaperView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Action 0 writes the shown wallpaper to the gallery as a PNG off the UI thread. Action 1 reports
 * success on the UI thread, any other action a failed save.
 */
public final class BitmapSaveTask implements Runnable {
    /**
     * The save branch creates instances with 1 or 2 only; the caller starts the first run with 0.
     */
    public final int action;
    public final WallpaperView view;

    public BitmapSaveTask(WallpaperView wallpaperView, int i) {
        this.action = i;
        this.view = wallpaperView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        WallpaperView wallpaperView = this.view;
        switch (i) {
            case 0:
                // The image view's drawable must be a BitmapDrawable for this cast.
                Bitmap bitmap = ((BitmapDrawable) wallpaperView.wallpaperImage.getDrawable()).getBitmap();
                // Set only once the whole PNG is written and its stream closed.
                boolean saved = false;
                int i2 = Build.VERSION.SDK_INT;
                // API 29+ writes through MediaStore, older versions write into DCIM directly
                if (i2 >= 29) {
                    // date_added is stored in seconds while datetaken stays in milliseconds; for
                    // example, a clock of 12345 ms gives date_added 12.
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("mime_type", "image/png");
                    contentValues.put("date_added", System.currentTimeMillis() / 1000);
                    contentValues.put("datetaken", System.currentTimeMillis());
                    // The image goes into a DCIM subfolder named after the app name string
                    // resource.
                    contentValues.put("relative_path", "DCIM/" + wallpaperView.getString(R.string.app_name));
                    // is_pending keeps the new row hidden from other apps until it is cleared
                    // below.
                    contentValues.put("is_pending", Boolean.TRUE);
                    Uri insert = wallpaperView.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    // A null URI means the insert failed, so nothing is written and saved stays
                    // false, which posts the failure report.
                    if (insert != null) {
                        try {
                            OutputStream openOutputStream = wallpaperView.getContentResolver().openOutputStream(insert);
                            // A null stream skips the write, so saved stays false and the row is
                            // deleted below.
                            if (openOutputStream != null) {
                                try (openOutputStream) {
                                    // PNG is lossless, so quality 100 has no effect; compress
                                    // returns false if encoding fails.
                                    saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, openOutputStream);
                                } catch (Exception e) {
                                    saved = false;
                                    e.printStackTrace();
                                }
                            }
                            // The flag is cleared after the stream closes, which publishes the
                            // image to the gallery; a failed write removes the pending entry.
                            if (saved) {
                                contentValues.put("is_pending", Boolean.FALSE);
                                wallpaperView.getContentResolver().update(insert, contentValues, null, null);
                            } else {
                                wallpaperView.getContentResolver().delete(insert, null, null);
                            }
                        } catch (FileNotFoundException e2) {
                            e2.printStackTrace();
                        }
                    }
                } else {
                    // Before API 29 the file is written into shared external storage, which needs
                    // the storage permission that WallpaperClickListener requests.
                    File file = new File(Environment.getExternalStorageDirectory(), "DCIM/" + wallpaperView.getString(R.string.app_name));
                    if (!file.exists()) {
                        // A mkdirs failure is only logged; the FileOutputStream below then throws
                        // FileNotFoundException and the save reports failure.
                        if (!file.mkdirs()) {
                            Log.e("Error", "Failed to create directory");
                        } else {
                            Log.d("Success", "Directory created successfully");
                        }
                    }
                    // The file is named by the current time in milliseconds; for example, 12345
                    // gives 12345.png.
                    String str = System.currentTimeMillis() + ".png";
                    File file2 = new File(file, str);
                    try {
                        OutputStream fileOutputStream = new FileOutputStream(file2);
                        try (fileOutputStream) {
                            saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                        } catch (Exception e3) {
                            saved = false;
                            e3.printStackTrace();
                        }
                        if (saved) {
                            ContentValues contentValues2 = new ContentValues();
                            // The _data column registers the file's absolute path with MediaStore
                            // so it shows up as a gallery image.
                            contentValues2.put("_data", file2.getAbsolutePath());
                            wallpaperView.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues2);
                        }
                    } catch (FileNotFoundException e4) {
                        e4.printStackTrace();
                    }
                    // Only a written file is scanned; ScanCompleteListener receives the result.
                    if (saved) {
                        MediaScannerConnection.scanFile(wallpaperView, new String[]{file2.toString()}, null, new ScanCompleteListener());
                    }
                }
                // A report is posted after either branch, including after a caught write
                // exception, so the progress dialog is dismissed.
                wallpaperView.runOnUiThread(new BitmapSaveTask(wallpaperView, saved ? 1 : 2));
                return;
            default:
                // This runs on the UI thread and closes the dialog that WallpaperClickListener
                // showed before starting the worker.
                wallpaperView.progressDialog.dismiss();
                Toast.makeText(wallpaperView, i == 1 ? "Downloaded successfully" : "Download failed", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
