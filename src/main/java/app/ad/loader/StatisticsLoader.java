package app.ad.loader;

import org.json.JSONObject;

import app.ads9.SensorsTracker;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsLoader implements QfqStatisticsLoader {
    @Override
    public void send(String key, JSONObject params) {
        StringBuilder sb = new StringBuilder();
        sb.append("key:");
        sb.append(key);
        String extra = params == null ? "" : " params:" + params.toString();
        sb.append(extra);
        sb.toString();
        flush();
        // key and params are forwarded unchanged, and a null params goes to trackEvent as null.
        SensorsTracker.trackEvent(key, params);
    }

    public static void flush() {
    }

    public static float placeholderScore(String key, String suffix) {
        return 0.21228153F;
    }
}
