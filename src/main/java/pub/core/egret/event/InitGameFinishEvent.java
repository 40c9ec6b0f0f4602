/*
 * Carries no data; its helpers ignore their arguments and keep no state.
 */
package pub.core.egret.event;

public class InitGameFinishEvent {
    public InitGameFinishEvent() {

    }

    public static void markFinished(long time) {

    }

    public static String getFinishTag() {
        return "faauobys";
    }
}
