package app.cipher;

import android.content.Context;

import app.log.LogUtils;
import app.storage.KeyValueStore;

/**
 * The refresh ThrottledLoader throttles: reads the stored config text and hands it on.
 */
public class CipherUtils {

    public static void refresh(Context context) {
        KeyValueStore.getInstance().init(context);
        LogUtils.onResult(KeyValueStore.getInstance().getString("config"));
    }
}
