package monitor;

import java.net.HttpURLConnection;
import java.net.URL;

import ad.helper.AdLog;
import ad.helper.AdThreads;

/**
 * Calls monitor urls in the background.
 */
public class MonitorManager {

    private static final MonitorManager INSTANCE = new MonitorManager();

    public static MonitorManager getInstance() {
        return INSTANCE;
    }

    public void add(final MonitorEvent event) {
        AdThreads.executeCached(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(event.url).openConnection();
                    connection.setConnectTimeout(5000);
                    connection.getResponseCode();
                    connection.disconnect();
                } catch (Exception e) {
                    AdLog.warn("MonitorManager", "monitor url failed: " + e.getMessage());
                }
            }
        });
    }
}
