// Stand-in for the ad service: the marker that MobileAds.a takes at start-up.
package marker;

public interface Marker {
}
