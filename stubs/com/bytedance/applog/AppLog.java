/*
 * Stand-in for ByteDance AppLog (com.bytedance.applog), which no registry here serves: an analytics
 * service that is not rebuilt. It keeps what it is given and sends nothing.
 */
package com.bytedance.applog;

import android.content.Context;

public final class AppLog {

    private static boolean encryptAndCompress;
    private static InitConfig config;

    private AppLog() {
    }

    public static void setEncryptAndCompress(boolean enabled) {
        encryptAndCompress = enabled;
    }

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
    }
}
