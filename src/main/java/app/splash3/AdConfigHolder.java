package app.splash3;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Ad SDK values kept for the process (privacy config, last app-list time).
 */
public class AdConfigHolder {

    private static final AdConfigHolder INSTANCE = new AdConfigHolder();
    private static final Store STORE = new Store();
    private final ConcurrentHashMap<String, Integer> ints = new ConcurrentHashMap<>();

    public static AdConfigHolder getInstance() {
        return INSTANCE;
    }

    public static Store getStore() {
        return STORE;
    }

    public int getInt(String key, int defaultValue) {
        Integer value = ints.get(key);
        return value == null ? defaultValue : value;
    }

    public void putInt(String key, int value) {
        ints.put(key, value);
    }

    public static class Store {
        private volatile long timestamp;

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }
    }
}
