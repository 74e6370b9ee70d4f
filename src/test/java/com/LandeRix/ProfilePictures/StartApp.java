/*
 * Walks the app's chain of screens: the next intent started by each launched activity becomes the
 * next screen, and the walk ends when an activity starts nothing. Screens are numbered from 1 in
 * the file names, so the files sort in launch order.
 */
package com.LandeRix.ProfilePictures;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app on Robolectric, its host here: marks the device online, launches the manifest's
 * launcher activity, runs the main looper, launches each activity that the app starts, and saves a
 * screenshot of each screen to target/screens/. Run it with {@code mvn -q test -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Network.setOnline(true);
        File screens = new File("target/screens");
        // mkdirs does nothing if the folder already exists, and each FileOutputStream overwrites
        // its file, so repeat runs replace the same numbered files.
        screens.mkdirs();

        // A package without a launcher activity gives null here, and the loop then takes no
        // screenshot at all.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        for (int screen = 1; intent != null; screen++) {
            // The intent's component names the class to build; asSubclass throws at once if that
            // class is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup drives the activity through create, start and resume and makes it visible, so
            // the decor is laid out before the shot.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            File file = new File(screens, screen + "-" + type.getSimpleName() + ".png");
            screenshot(activity, file);
            System.out.println("Screen " + screen + ": " + type.getName() + " -> " + file);
            // Three seconds of looper time let timed work, such as the splash's animation end,
            // start the next activity before it is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // Only the first intent this activity started is followed; any later ones are never
            // screenshotted.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void screenshot(Activity activity, File file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // Draws at the current time, as the device's own frames do (the window's drawing time is
        // otherwise never set here, and running view animations would be drawn at time 0).
        ReflectionHelpers.setField(ReflectionHelpers.getField(decor, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
        // The bitmap takes the decor's laid-out size, so it follows the configured screen
        // qualifiers. createBitmap throws if the width or height is zero.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
