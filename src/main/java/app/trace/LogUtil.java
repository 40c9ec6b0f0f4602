/*
 * Thin wrapper over android.util.Log whose logging methods add the "_V_" prefix to the tag before
 * delegating, and return whatever Log returns. The level constants hold the same priority numbers
 * Log uses, from VERBOSE 2 to ASSERT 7, so they can be passed straight to println. The class has
 * only static members and cannot be instantiated.
 */
package app.trace;

public class LogUtil {

    /**
     * Matches Log.ASSERT; println with this level writes at assert priority.
     */
    public static final int ASSERT_LEVEL = 7;

    public static final int DEBUG_LEVEL = 3;

    public static final int ERROR_LEVEL = 6;

    public static final int INFO_LEVEL = 4;

    public static final int VERBOSE_LEVEL = 2;

    public static final int WARN_LEVEL = 5;

    /**
     * Every tag sent through this class starts with this, so its entries can be filtered by the
     * prefix.
     */
    private static final String TAG_PREFIX = "_V_";

    private LogUtil() {

    }


    /**
     * Writes at any numeric priority, such as DEBUG_LEVEL 3, under the prefixed tag.
     */
    public static int println(int level, String tag, String msg) {
        return android.util.Log.println(level, prefixTag(tag), msg);
    }

    public static int error(String tag, String msg) {
        return android.util.Log.e(prefixTag(tag), msg);
    }

    public static int debug(String tag, String msg) {
        return android.util.Log.d(prefixTag(tag), msg);
    }

    /**
     * Formats the throwable with no tag involved, so no prefix is added.
     */
    public static String getStackTraceString(Throwable throwable) {
        return android.util.Log.getStackTraceString(throwable);
    }

    public static int errorWithThrowable(String tag, String msg, Throwable throwable) {
        return android.util.Log.e(prefixTag(tag), msg, throwable);
    }

    public static int debugWithThrowable(String tag, String msg, Throwable throwable) {
        return android.util.Log.d(prefixTag(tag), msg, throwable);
    }

    public static int info(String tag, String msg) {
        return android.util.Log.i(prefixTag(tag), msg);
    }

    public static boolean isLoggable(String tag, int level) {
        return android.util.Log.isLoggable(tag, level);
    }

    /**
     * Plain concatenation: "Net" becomes "_V_Net", and a null tag becomes "_V_null".
     */
    private static String prefixTag(String tag) {
        return TAG_PREFIX + tag;
    }

    public static int verbose(String tag, String msg) {
        return android.util.Log.v(prefixTag(tag), msg);
    }

    public static int warn(String tag, String msg) {
        return android.util.Log.w(prefixTag(tag), msg);
    }

    public static int wtf(String tag, String msg) {
        return android.util.Log.wtf(prefixTag(tag), msg);
    }

    public static int infoWithThrowable(String tag, String msg, Throwable throwable) {
        return android.util.Log.i(prefixTag(tag), msg, throwable);
    }

    public static int verboseWithThrowable(String tag, String msg, Throwable throwable) {
        return android.util.Log.v(prefixTag(tag), msg, throwable);
    }

    /**
     * Logs only the throwable, with no message text.
     */
    public static int warnThrowable(String tag, Throwable throwable) {
        return android.util.Log.w(prefixTag(tag), throwable);
    }

    public static int warnWithThrowable(String tag, String msg, Throwable throwable) {
        return android.util.Log.w(prefixTag(tag), msg, throwable);
    }

    public static int wtfThrowable(String tag, Throwable throwable) {
        return android.util.Log.wtf(prefixTag(tag), throwable);
    }

    public static int wtfWithThrowable(String tag, String msg, Throwable throwable) {
        return android.util.Log.wtf(prefixTag(tag), msg, throwable);
    }

}
