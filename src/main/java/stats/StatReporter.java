package stats;

import java.util.concurrent.ConcurrentHashMap;

import ad.helper.AdLogger;

/**
 * The stage records of the splash requests by request id; stages of an id without a record are
 * only logged.
 */
public class StatReporter {

    private static final StatReporter INSTANCE = new StatReporter();
    private final ConcurrentHashMap<String, StatRecord> records = new ConcurrentHashMap<>();

    public static StatReporter getInstance() {
        return INSTANCE;
    }

    public void put(String requestId, StatRecord record) {
        if (requestId != null && record != null) {
            records.put(requestId, record);
        }
    }

    public StatRecord getMonitor(String requestId) {
        return requestId == null ? null : records.get(requestId);
    }

    public void addStage(String requestId, String stage) {
        StatRecord record = getMonitor(requestId);
        if (record != null) {
            record.addStage(stage);
        }
        AdLogger.logVerbose("StatReporter", requestId + " " + stage);
    }

    public void markResult(String requestId, String key, int result) {
        StatRecord record = getMonitor(requestId);
        if (record != null) {
            record.putResult(key, result);
        }
    }
}
