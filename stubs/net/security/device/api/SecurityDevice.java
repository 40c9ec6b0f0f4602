/*
 * Stand-in for the device-risk SDK (net.security.device.api), an outside service that is not
 * served. init answers 10000 on the main looper for a non-empty app key (-1 otherwise) and then
 * holds a device token made for this install; it checks nothing. Only the members the project
 * calls.
 */
package net.security.device.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.UUID;

public class SecurityDevice {
    public static final int CODE_SUCCESS = 10000;

    private static final SecurityDevice INSTANCE = new SecurityDevice();

    private volatile String token;

    public static SecurityDevice getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey, SecurityInitListener listener) {
        boolean ok = context != null && !TextUtils.isEmpty(appKey);
        if (ok && token == null) {
            token = appKey + "-" + UUID.randomUUID();
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitFinish(ok ? CODE_SUCCESS : -1));
    }

    /** The token of this device, null before a successful init. */
    public DeviceToken getDeviceToken() {
        return new DeviceToken(token);
    }

    public static class DeviceToken {
        public final String token;

        DeviceToken(String token) {
            this.token = token;
        }
    }
}
