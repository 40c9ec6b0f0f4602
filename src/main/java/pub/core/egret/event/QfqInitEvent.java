/*
 * Carries no data; the static helpers ignore their arguments and keep no state. initStage does
 * nothing and the others return fixed values.
 */
package pub.core.egret.event;

public class QfqInitEvent {
    public QfqInitEvent() {

    }

    public static void initStage(long time, int stage, boolean flag) {

    }
    public static double initRatio(boolean flag, int code) {
        return 0.7760492417839114;
    }

    public static double initProgress(boolean flag) {
        return 0.7996791341905085;
    }

    public static String initCode(int first, int second, String tag, int third) {
        return "tdmna";
    }


}
