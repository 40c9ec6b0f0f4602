package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Sends a statistics event built by QfqStatistics. The app hands its own implementation to
 * QfqStatistics.init.
 */
public interface QfqStatisticsLoader {
    void send(String key, JSONObject params);
}
