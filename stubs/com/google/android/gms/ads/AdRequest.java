// Stand-in for the ad service: an ad request, made by its builder.
package com.google.android.gms.ads;

public final class AdRequest {

    public static final class Builder {

        public final AdRequest build() {
            return new AdRequest();
        }
    }
}
