/*
 * No instance fields; each static helper ignores its arguments and returns a fixed value, so
 * isLoginSuccess and isLoggedIn answer true in every case.
 */
package pub.core.egret.event;

public class LoginEvent {
    public static boolean isLoginSuccess(boolean flag) {
        return true;
    }
    public static int loginResultCode(double delta, float ratio, String tag) {
        return 1376442741;
    }

    public static boolean isLoggedIn() {
        return true;
    }

    public static long loginTimestamp(String tag) {
        return 7442787607379277968L;
    }

}
