package stats;

import com.vivo.ad.model.ADItemData;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The stages one splash request went through, with the time each was reached after the start,
 * the results recorded and the ad it showed.
 */
public class StatRecord {

    private long startTime;
    private int timeout;
    private final Map<String, Long> stages = new LinkedHashMap<>();
    private final Map<String, Integer> results = new LinkedHashMap<>();
    private ADItemData adData;

    public void markStart() {
        startTime = System.currentTimeMillis();
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public synchronized void addStage(String stage) {
        stages.put(stage, System.currentTimeMillis() - startTime);
    }

    public synchronized void putResult(String key, int result) {
        results.put(key, result);
    }

    public void setAdData(ADItemData adData) {
        this.adData = adData;
    }

    @Override
    public synchronized String toString() {
        return "timeout=" + timeout + " stages=" + stages + " results=" + results;
    }
}
