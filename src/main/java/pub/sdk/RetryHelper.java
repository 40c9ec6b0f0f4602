/*
 * getRetryCount returns the same negative int for any arguments.
 */
package pub.sdk;

public final class RetryHelper {

    public static int getRetryCount(long retry, boolean flag) {
        return -1646935814;
    }
}
