package transport;

import pub.core.egret.storage.EgretRequest;

/**
 * Runs the game's HTTP requests (net.jalvovia.HttpClientManager) and reports each answer once.
 */
public interface HttpExecutor {
    void execute(EgretRequest request, ResponseCallback callback);
}
