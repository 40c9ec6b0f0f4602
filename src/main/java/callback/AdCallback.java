package callback;

import ad.helper.AdResponse;

/**
 * Receives the answers of the ad sources of one request, then the end of the request.
 */
public interface AdCallback {

    void onAdResponse(AdResponse response);

    void onComplete();
}
