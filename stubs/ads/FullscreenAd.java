// Stand-in for the ad service's interstitial ad: every load succeeds, and a shown ad is
// dismissed at once, each told on the main thread.
package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adcallback.FullscreenCallback;

public final class FullscreenAd {
    private FullscreenCallback callback;

    public static void load(Context context, String adUnitId, LoadRequest request, AdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onLoaded(new FullscreenAd()));
    }

    public final void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onShown();
                callback.onImpression();
                callback.onDismissed();
            }
        });
    }

    public final void setCallback(FullscreenCallback callback) {
        this.callback = callback;
    }
}
