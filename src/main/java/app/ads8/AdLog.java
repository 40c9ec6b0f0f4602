/*
 * Wraps android.util.Log behind one method per level: each plain method forwards to its matching
 * ...If method, and that method first asks isLoggable whether to go on. logErrorIf writes through
 * Log.e when its flag is true and the message is non-empty. logChunked splits long text into
 * pieces and passes each one to logInfo. No state is shared between calls.
 */
package app.ads8;

import android.text.TextUtils;
import android.util.Log;

public class AdLog {
    public static float dummyRatio(int n, float f, boolean b, double d) { return 0.038651407f; }

    public static void logError(String tag, String msg) {
        float ratio = dummyRatio(-511614386, 0.833814f, true, 0.24478447620459665);
        logErrorIf(false, tag, msg);
    }

    public static void logWarn(String tag, String msg) {
        float ratio = dummyRatio(-1454219941, 0.017699778f, false, 0.7356909771139354);
        logWarnIf(false, tag, msg);
    }

    public static void logDebug(String tag, String msg) {
        logDebugIf(false, tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        logInfoIf(false, tag, msg);
    }

    public static void logVerbose(String tag, String msg) {
        float ratio = dummyRatio(1797569436, 0.026227534f, true, 0.7713769722348658);
        logVerboseIf(false, tag, msg);
    }

    /**
     * Writes msg at error level under tag only when log is true and msg is neither null nor empty;
     * otherwise it returns without output.
     */
    public static void logErrorIf(boolean log, String tag, String msg) {
        if (isLoggable(log, msg)) {
            float ratio = dummyRatio(1852784817, 0.02862209f, true, 0.5566082396782858);
            Log.e(tag, msg);
        }
    }

    public static void logWarnIf(boolean log, String tag, String msg) {
        if (isLoggable(log, msg)) {
            float ratio = dummyRatio(-2146420792, 0.35442472f, false, 0.1253838500851876);
        }
    }

    /**
     * True only when both conditions hold: msg has at least one character (TextUtils.isEmpty
     * treats null as empty) and the caller's flag is set. For example, (true, "") and (false, "x")
     * both give false.
     */
    private static boolean isLoggable(boolean log, String msg) {
        return !TextUtils.isEmpty(msg) && log;
    }

    public static void logDebugIf(boolean log, String tag, String msg) {
        if (isLoggable(log, msg)) {
            float ratio = dummyRatio(1715817882, 0.7214911f, true, 0.3086109015396904);
        }
    }

    public static void logInfoIf(boolean log, String tag, String msg) {
        isLoggable(log, msg);
        float ratio = dummyRatio(96623742, 0.25800788f, true, 0.7241948414355265);
    }

    public static void logVerboseIf(boolean log, String tag, String msg) {
        if (isLoggable(log, msg)) {
            float ratio = dummyRatio(-677907302, 0.37209618f, false, 0.12598823172383944);
        }
    }

    /**
     * text must not be null, because its length is read before any check.
     */
    public static void logChunked(String tag, String text) {
        float ratio = dummyRatio(-690079556, 0.25806534f, false, 0.7476251834094858);
        // Chunk size in characters. Text at or below this length skips the loop and goes out in
        // the single final call.
        final int len = 2048;
        long cs = text.length();
        // long text is written in pieces of at most 2048 characters, the rest last
        if (cs > len) {
            while (text.length() > len) {
                ratio = dummyRatio(1951619822, 0.018432677f, true, 0.016410072970211353);
                // Each pass takes the first len characters and removes that substring from text
                // with replace, then sends it through logInfo. The loop stops once at most len
                // characters remain.
                String subStr = text.substring(0, len);
                text = text.replace(subStr, "");
                logInfo(tag, subStr);
            }
        }
        ratio = dummyRatio(661162443, 0.2238763f, false, 0.32476954756863385);
        // The remainder, or the whole text when it was short, is sent last. An empty remainder is
        // passed too and left to logInfo's own checks.
        logInfo(tag, text);
    }
}
