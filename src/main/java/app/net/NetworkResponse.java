package app.net;

import java.util.Collections;
import java.util.Map;

/**
 * One HTTP answer from the server: its status code, raw body bytes and headers. ApiError and its
 * subclasses carry it so callers can read the status and body of a failed call.
 */
public class NetworkResponse {
    public final int statusCode;
    public final byte[] data;
    public final Map<String, String> headers;

    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers) {
        this.statusCode = statusCode;
        this.data = data == null ? new byte[0] : data;
        this.headers = headers == null ? Collections.<String, String>emptyMap() : headers;
    }
}
