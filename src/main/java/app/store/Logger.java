/*
 * Gates log output on the public debugEnabled flag, which defaults to false, and prefixes each tag
 * with "SecAppStore.".
 */
package app.store;

import android.util.Log;

public class Logger {
    public static boolean debugEnabled = false;
    
    public static void debug(String tag, String message) {
        if (debugEnabled) {
            String fullTag = "SecAppStore." + tag;
        }
    }
    
    public static void error(String tag, String message, Throwable t) {
        // Logs at error level with the throwable only when debugEnabled is true; otherwise the
        // call has no effect.
        if (debugEnabled) {
            Log.e("SecAppStore." + tag, message, t);
        }
    }
}
