/*
 * getDelay ignores all its arguments and always returns one fixed constant.
 */
package devicecheck;

public final class DelayUtils {
    public static long getDelay(boolean stopped, boolean hooked, float minVal, int priority) {
        return 4679545574819977815L;
    }

}
