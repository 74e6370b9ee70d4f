/*
 * Runs the splash under Robolectric and advances the main looper by three seconds, enough time for
 * the splash animation to end. It then checks that both action bars are hidden, that exactly one
 * activity (the grid) was started and that the splash is finishing.
 */
package com.LandeRix.ProfilePictures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.LandeRix.ProfilePictures.wallpapers.Wallpapers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void splashHidesTheActionBarAndOpensTheGridWhenTheAnimationEnds() {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertTrue(splash.getSupportActionBar().hidden);
        assertFalse(splash.getActionBar().isShowing());
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(Wallpapers.class.getName(), started.getComponent().getClassName());
        // A second empty read shows that the grid was started only once.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }
}
