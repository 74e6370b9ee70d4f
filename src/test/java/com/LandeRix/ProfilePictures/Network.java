/*
 * Replaces the shadow ConnectivityManager's active network with a Wi-Fi NetworkInfo. Both its
 * detailed and its plain state follow the online flag. The network is always marked available (the
 * true argument), so only the state tells online and offline apart.
 */
package com.LandeRix.ProfilePictures;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Marks Robolectric's device online or offline (it starts offline). */
final class Network {

    static void setOnline(boolean online) {
        // Uses the application's ConnectivityManager, so the change applies to every activity's
        // next check, whether it comes before or after that activity starts.
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                online ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }
}
