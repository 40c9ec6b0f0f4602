package ad.callback;

import ad.helper.AdResponse;

/**
 * Receives the load result of one ad source.
 */
public interface AdCallback {

    void onResponse(AdResponse response);
}
