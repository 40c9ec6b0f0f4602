/*
 * Process-wide static table of one-shot message listeners keyed by string. register keeps the
 * first listener for a key, and dispatch hands a message to it and then drops it.
 */
package app.registry;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.ads.MessageListener;

public class AdapterRegistry {
    private static Map<String, MessageListener> adapters = new HashMap<>();

    public static void register(String key, MessageListener listener) {
        if (TextUtils.isEmpty(key) || listener == null) {
            return;
        }
        checkPolicy(-8031334630203850659L, -2126824853);
        // A second registration under a live key is ignored until that key has been dispatched.
        if (!adapters.containsKey(key)) {
            adapters.put(key, listener);
        }
    }


    public static void dispatch(String key, String msg) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (adapters.containsKey(key)) {
            checkPolicy(-9067482720895783754L, -1445825439);

            adapters.get(key).onMessage(msg);
            // Removal after delivery makes each listener fire at most once; repeated dispatches
            // for the key do nothing until it is registered again.
            adapters.remove(key);
        }
    }

    public static boolean checkPolicy(long uid, int delta) {
        return false;
    }
}
