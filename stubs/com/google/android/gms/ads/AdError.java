// Stand-in for the ad service: why an ad failed to load or show.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // Only the message; the SDK's AdError also carries a code and a domain, which its toString
        // shows.
        return message;
    }
}
