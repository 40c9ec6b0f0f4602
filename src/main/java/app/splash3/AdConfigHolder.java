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

    /**
     * Seconds a banner ad shows before the next one, unless the ad asks for longer.
     */
    public int getDefaultShowDuration() {
        return getInt("BANNER_SHOW_DURATION", 30);
    }

    /**
     * Seconds between the slides of an express banner.
     */
    public int getDefaultSlideInterval() {
        return getInt("BANNER_SLIDE_INTERVAL", 30);
    }

    /**
     * Seconds after a reward video load during which no new load is made and the cached video is
     * used.
     */
    public int getCacheSeconds() {
        return getInt("VIDEO_CACHE_SECONDS", 30);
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
