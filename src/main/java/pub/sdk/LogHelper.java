/*
 * logOutput has an empty body, and getAlphaValue returns a constant float.
 */
package pub.sdk;

public final class LogHelper {

    public static float getAlphaValue() {
        return 0.04618734F;
    }

    public static void logOutput(boolean isRelease, String content) {}
}
