package util;

import android.util.Log;

public final class LogUtils {

    public static void logError(Throwable e) {
        Log.e("LogUtils", String.valueOf(e.getMessage()), e);
    }
}
