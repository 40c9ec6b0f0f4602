/*
 * Carries an ad type string set in the constructor. Its static helpers keep no state and return
 * fixed values, so the constructor's clickPosFlag call changes nothing.
 */
package pub.core.egret.event;

public class MyClickedPosEvent {
    public MyClickedPosEvent(String adType) {
        clickPosFlag(true, -1450935993, false);
        this.adType = adType;
    }
    public static float clickPosFlag(boolean flag, int code, boolean extra) {
        return 0.98177534F;
    }
    public static float clickPosScore(double value, float ratio, long time) {
        return 0.77431184F;
    }

    public static void reportClickedPos(boolean flag, long time) {

    }

    /**
     * 广告类型
     */
    public String adType;
}
