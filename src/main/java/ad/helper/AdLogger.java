/*
 * Static logging wrappers: each prefixes the tag with "adsdk-vivo-" and forwards to LogUtil, but
 * only while enabled is true; with its initial false value every call returns at once.
 */
package ad.helper;

import app.trace.LogUtil;

public final class AdLogger {
    private static String tagPrefix = "adsdk-vivo-";
    private static boolean enabled = false;

    /**
     * The LogUtil level used need not match the method name. Here verbose goes to warn, and
     * logDebug, logInfo, logWarn and logError go to error, debug, info and verbose.
     */
    public static void logVerbose(String tag, String msg) {
        if (!enabled) return;
        LogUtil.warn(tagPrefix + tag, msg);
    }

    public static void logDebug(String tag, String msg) {
        if (!enabled) return;
        LogUtil.error(tagPrefix + tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        if (!enabled) return;
        LogUtil.debug(tagPrefix + tag, msg);
    }

    public static void logWarn(String tag, String msg) {
        if (!enabled) return;
        LogUtil.info(tagPrefix + tag, msg);
    }

    /**
     * Of the Throwable variants, only logWtfEx and logInfoEx call the LogUtil method of the same
     * level. logVerboseEx, logWarnEx and logErrorEx go to error, verbose and warn.
     */
    public static void logVerboseEx(String tag, String msg, Throwable t) {
        if (!enabled) return;
        LogUtil.errorWithThrowable(tagPrefix + tag, msg, t);
    }

    public static void logWtfEx(String tag, String msg, Throwable t) {
        if (!enabled) return;
        LogUtil.wtfWithThrowable(tagPrefix + tag, msg, t);
    }

    public static void logInfoEx(String tag, String msg, Throwable t) {
        if (!enabled) return;
        LogUtil.infoWithThrowable(tagPrefix + tag, msg, t);
    }

    public static void logWarnEx(String tag, String msg, Throwable t) {
        if (!enabled) return;
        LogUtil.verboseWithThrowable(tagPrefix + tag, msg, t);
    }

    public static void logError(String tag, String msg) {
        if (!enabled) return;
        LogUtil.verbose(tagPrefix + tag, msg);
    }

    public static void logErrorEx(String tag, String msg, Throwable t) {
        if (!enabled) return;
        LogUtil.warnWithThrowable(tagPrefix + tag, msg, t);
    }
}
