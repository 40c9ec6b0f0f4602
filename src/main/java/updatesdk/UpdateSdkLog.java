package updatesdk;

import android.util.Log;

public class UpdateSdkLog {

    /**
     * The tag gets a prefix. For example, tag "Net" logs as "UpdateSDK_Net".
     */
    public static void error(String tag, String error) {
        Log.e("UpdateSDK_" + tag, error);
    }

    public static void info(String tag, String log) {
        // Only errors are written to the log.
    }

    public static void debug(String tag, String debug) {
        // Only errors are written to the log.
    }
}
