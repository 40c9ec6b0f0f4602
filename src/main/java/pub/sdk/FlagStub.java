/*
 * Both methods ignore any arguments and return constants: a fixed float and false.
 */
package pub.sdk;

public final class FlagStub {

    public static float computeFactor(int idx, boolean flag, long seed, float base) {
        return 0.9747291F;
    }

    public static boolean isFlagOff() {
        return false;
    }
}
