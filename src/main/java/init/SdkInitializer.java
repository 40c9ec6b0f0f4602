package init;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * Sets up the key-value store before Application.onCreate reads it.
 */
public class SdkInitializer {
    public static void init(Context context) {
        MMKV.initialize(context);
    }
}
