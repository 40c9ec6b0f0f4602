/*
 * getClassName returns LoginApi's name whatever api is, and getLoginTag returns a fixed string.
 */
package pub.sdk;

public final class LoginApiHelper {

    public static String getClassName(LoginApi api) {
        return LoginApi.class.getName();
    }

    public static String getLoginTag(int channel, boolean debug, int limit) {
        return "cyxobcbcc";
    }
}
