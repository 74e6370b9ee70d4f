// Stand-in for the ad service: what a shown interstitial ad tells its callback.
package adcallback;

public abstract class FullscreenCallback {

    public FullscreenCallback(int kind, int flags) {
    }

    public abstract void onClicked();

    public abstract void onDismissed();

    public abstract void onShowFailed();

    public abstract void onImpression();

    public abstract void onShown();
}
