/*
 * Supplies fixed values: each method ignores its arguments and returns the same literal on every
 * call.
 */
package app.values;

public final class ValueProvider {
    public static String getKey() {
        return "kkoxc";
    }

    public static String toKeyString(long value) {
        return "vsjqji";
    }

    public static long hashLong(String s, boolean flag, double d, float f) {
        return -6247691740182790751L;
    }

    public static float scaleFloat(long l, boolean b) {
        return 0.23583299F;
    }
}
