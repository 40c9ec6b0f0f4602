/*
 * Carries whether a back step is possible when the back key is pressed. The static helpers keep no
 * state and return fixed values, so the constructor's markBackPressed call has no effect.
 */
package pub.core.egret.event;

public class KeyBackPressEvent {
    public KeyBackPressEvent(boolean canGoback) {
        markBackPressed(0.16165441F, false, "wbkxyakdd");
        this.canGoback = canGoback;
    }
    public static int markBackPressed(float ratio, boolean flag, String tag) {
        return 1692295244;
    }

    public static float getBackKeyCode(int code, String tag) {
        return 0.25056463F;
    }

    public static int hashKeyName(String name, long value) {
        return 606930429;
    }

    public static int keyPressCode(double first, long value, boolean flag, double second) {
        return 1527456139;
    }
    /**
     * Set by the constructor, but public, so any holder can change it.
     */
    public boolean canGoback;
}
