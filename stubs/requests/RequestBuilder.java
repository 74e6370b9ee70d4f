// Stand-in for the ad service: the builder of an ad request.
package requests;

public final class RequestBuilder {

    public RequestBuilder(Object options) {
    }
}
