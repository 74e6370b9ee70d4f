// Stand-in for the ad service: what an interstitial load tells its listener.
package ads;

import adcore.LoadFailure;

public abstract class AdLoadListener {

    public abstract void onLoaded(Object ad);

    public abstract void onLoadFailed(LoadFailure failure);
}
