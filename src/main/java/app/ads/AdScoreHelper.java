/*
 * computeScore ignores all three arguments and always returns the same float.
 */
package app.ads;

public final class AdScoreHelper {

    public static float computeScore(boolean active, String tag, String value) {
        return 0.7176192f;
    }
}
