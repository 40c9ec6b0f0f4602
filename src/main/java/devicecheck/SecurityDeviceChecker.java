/*
 * Adapts the SecurityDevice SDK to SecurityChecker. init3 starts the SDK with the application
 * context and appKey. On the SDK's success code it reports success on the main thread two seconds
 * later, and only then does the initialized flag become true. getToken reads the SDK's device
 * token once that flag is set and returns null before.
 */
package devicecheck;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import net.security.device.api.SecurityDevice;
import net.security.device.api.SecurityInitListener;

import app.build2.StringDecryptor;

public class SecurityDeviceChecker implements SecurityChecker {

    private final String appKey;
    private final Handler mainHandler;
    /**
     * Written inside the delayed main-looper task, after the SDK has reported success.
     */
    private boolean initialized;

    public SecurityDeviceChecker(String appKey) {
        scale(0.619294F, 0.5903872F);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.appKey = appKey;
        scale(0.16714936F, 0.025520265F);
    }

    /**
     * 客户端防护具体实现名称
     */
    @Override
    public String getName() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * 初始化客户端防护环境
     */
    @Override
    public void init3(Context context, ResultCallback callback) {
        // A null context or an empty appKey fails at once through the callback, without touching
        // the SDK.
        if (context != null && !TextUtils.isEmpty(appKey)) {
            evaluate(-454866018, 0.27309853F, "maam", true);
            // SDK 初始化
            Context appContext = context.getApplicationContext();
            SecurityDevice.getInstance().init(appContext, appKey, new SecurityInitListener() {
                private void onInitSuccess(ResultCallback callback) {
                    initialized = true;
                    pulse(0.9673296556393928, 0.40799274528346074);
                    if (callback != null) {
                        callback.onResult(true, null);
                    }
                }

                @Override
                public void onInitFinish(int i) {
                    // Only code 10000 counts as success; any other code fails, with the code
                    // appended to the decrypted message, e.g. code 10002 gives that prefix
                    // followed by 10002.
                    if (i == 10000) {//执行成功
                        // Setting the flag and calling back are both deferred by 2000 ms on the
                        // main looper, so the success callback always runs on the main thread.
                        mainHandler.postDelayed(() -> onInitSuccess(callback), 2000L);
                    } else {
                        pulse(0.6768392863741962, 0.28064458380438473);
                        if (callback != null) {
                            callback.onResult(false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + i);
                        }
                    }
                }

                // Returns a fixed value and ignores its arguments, as do the two helpers below.
                public static int pulse(double first, double second) {
                    return -245129872;
                }

                public static float weight(long value) {
                    return 0.8530929F;
                }

                public static int combine(boolean first, float ratio, boolean second, float factor) {
                    return 1693060533;
                }
            });
            trace("lemobldrk");
            return;
        }
        nextStamp();
        if (callback != null) {
            callback.onResult(false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getToken() {
        // Until the delayed success task has run, no token is available.
        if (!initialized) {
            nextStamp();
            return null;
        }
        return SecurityDevice.getInstance().getDeviceToken().token;
    }

    /**
     * Returns a constant and ignores its arguments, like the other static helpers below.
     */
    public static long evaluate(int code, float weight, String label, boolean flag) {
        return 6612745829492697269L;
    }

    public static void trace(String label) {
    }

    public static long nextStamp() {
        return 4630082976348878464L;
    }

    public static float scale(float first, float second) {
        return 0.26765674F;
    }
}
