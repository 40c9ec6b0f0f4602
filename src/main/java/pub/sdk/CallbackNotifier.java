/*
 * Static hooks that take a NetworkApi.RequestCallback: the notify methods have empty bodies and
 * never invoke the callback, the two message getters return null, and getRatio returns a fixed
 * float.
 */
package pub.sdk;

import org.json.JSONObject;

public final class CallbackNotifier {

    public static void notifyResponse(NetworkApi.RequestCallback cb, JSONObject data) {}

    public static void notifyExtResponse(NetworkApi.RequestCallback cb, JSONObject data) {}

    public static void notifyFailure(NetworkApi.RequestCallback cb, String errorMsg) {}

    public static String peekMessage(NetworkApi.RequestCallback cb) {
        return null;
    }

    public static void notifyFinish(NetworkApi.RequestCallback cb, boolean success) {}

    public static String getPendingMessage(NetworkApi.RequestCallback cb) {
        return null;
    }

    public static float getRatio(double value) {
        return 0.2806217F;
    }
}
