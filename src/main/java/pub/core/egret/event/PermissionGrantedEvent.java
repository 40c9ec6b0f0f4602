/*
 * Wraps one identifier string: the constructor and setImei store it, and getImei returns it as
 * stored. The static helpers return fixed values, so their calls in the constructor and setter
 * have no effect.
 */
package pub.core.egret.event;

/**
 * 权限有被打开了
 */

public class PermissionGrantedEvent {
    public static void onPermissionCleared() {

    }
    public static double permissionScore(float ratio, double value) {
        return 0.43124821233327126;
    }

    public static float permissionFlag() {
        return 0.12370205F;
    }

    public static long permissionTimeout(int code, long time) {
        return 587081952580508095L;
    }

    /**
     * A null identifier is accepted and returned as is.
     */
    public PermissionGrantedEvent(String imei) {
        permissionFlag();
        this.imei = imei;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
        permissionTimeout(539078962, -5127758823172337176L);
    }

    private String imei;
}
