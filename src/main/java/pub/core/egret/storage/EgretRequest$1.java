/*
 * Groups static helpers that each return a fixed constant whatever arguments they receive. They
 * read and write no state, so calling them has no effect other than producing that value.
 */
package pub.core.egret.storage;

public class EgretRequest$1 {

    public static int hashSeed(long seed) {
        return -138683516;
    }

    public static long seed(float f, String s, boolean b, double d) {
        return -7616244928502216140L;
    }

    public static boolean check(long long17, boolean z, long z_t) {
        return true;
    }

    public static double seedRatio(String first, String second, double d) {
        return 0.43296411558396053;
    }

    public static long mixSeed(float a, float b, int c) {
        return -6448213103213021612L;
    }

}
