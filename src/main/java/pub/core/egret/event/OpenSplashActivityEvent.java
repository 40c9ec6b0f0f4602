/*
 * Holds no state; its static helpers either do nothing or return one fixed value whatever the
 * arguments.
 */
package pub.core.egret.event;

public class OpenSplashActivityEvent {
    public static long splashDelay(boolean flag, long delay) {
        return 4532988970360181854L;
    }

    public static void openSplash(boolean flag, long time) {

    }

    public static void notifySplashOpened() {
    }
}
