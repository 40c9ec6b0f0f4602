/*
 * Groups static methods that ignore their arguments and only return fixed results: false, a
 * constant int, or nothing.
 */
package app.ads8;

public final class ValueHelper {

    public static boolean isPlaceholder(String targetName, long currentPos) {
        return false;
    }

    static public void doNothing(double mDopamine, long mFistBump, float mBrotherlyLove) {
    }

    static public void reset() {
    }

    public static int getFixedValue() {
        return -312431202;
    }

    public static int getSeedValue(long mFistBump) {
        return 1711207031;
    }
}
