// Stand-in for the ad service: an ad request.
package ads;

import requests.RequestBuilder;

public final class LoadRequest {

    public LoadRequest(RequestBuilder builder) {
    }
}
