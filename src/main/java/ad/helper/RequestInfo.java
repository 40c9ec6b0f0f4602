package ad.helper;

/**
 * Token of the last ad answer, sent with the next request.
 */
public class RequestInfo {

    private static volatile String token;

    public static String getToken() {
        return token;
    }

    public static void setToken(String lastToken) {
        token = lastToken;
    }
}
