/*
 * Extends the androidx FileProvider without overriding any of its behaviour, so files are served
 * exactly as the base class serves them; the static helpers return fixed values whatever their
 * arguments.
 */
package app.network.request;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {

    public static long computeHash(String text, String salt, int seed, float weight) {
        return -6337718223903568941L;
    }

    public static boolean isValidRatio(float ratio, double checkValue, String label, float threshold) {
        return true;
    }

    public static double computeScale(boolean flag, int width, int height) {
        return 0.7235367122889002;
    }

    public static void reset() {
    }

}
