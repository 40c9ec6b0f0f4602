package transport;

import pub.core.egret.storage.EgretResponse;

/**
 * Receives the answer of one game HTTP request, or its failure message.
 */
public interface ResponseCallback {
    void onResult(EgretResponse response);
}
