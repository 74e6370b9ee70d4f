// Stand-in for the ad service: why an ad failed to load.
package adcore;

public final class LoadFailure {
    private final String message;

    public LoadFailure(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
