// Stand-in for the ad service's banner: a plain placeholder with the word "Ad" whose load always
// succeeds, told to its listener on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public final class AdView extends TextView {
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.rgb(255, 213, 79));
    }

    public final void loadAd(AdRequest request) {
        // Always reports success and needs no ad size or unit id, unlike the SDK, which throws if
        // these are unset before loadAd.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    public final void setAdListener(AdListener listener) {
        this.adListener = listener;
    }
}
