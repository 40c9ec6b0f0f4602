package app.ads2;

public final class AdHelper {

    public static void noop(double d, boolean z, int i, float f) {}

    public static long defaultToken() {
        return -3938214971352981648L;
    }

    public static double defaultFactor(long l, int i, long l1) {
        return 0.1767879436910278;
    }
}
