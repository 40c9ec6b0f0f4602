/*
 * Subclasses the androidx FileProvider with no overrides, so it keeps the inherited provider
 * behaviour; its static methods ignore all arguments, and each returns a fixed value except one
 * that does nothing.
 */
package vip.qufenqian.crayfish.utils;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
    public static float constantFloat(String text, int start, int end, float ratio) {
        return 0.37364805F;
    }

    public static String constantString(long id, double scale) {
        return "kgmr";
    }

    /**
     * Has no effect for any input.
     */
    public static void noop(int count, float weight) {
        // no-op
    }

    public static double constantDouble(String text, int start, int end, double scale) {
        return 0.8073902484453793;
    }

    public static boolean constantBoolean(int count) {
        return true;
    }
}
