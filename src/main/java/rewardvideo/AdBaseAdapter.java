package rewardvideo;

import java.util.HashMap;
import java.util.Map;

import reward.ad.VideoAdListener;

/**
 * The listeners of the reward videos being shown, by request id: the video screen takes the
 * listener of the request it was started for.
 */
public class AdBaseAdapter {

    private static final AdBaseAdapter INSTANCE = new AdBaseAdapter();

    private final Map<String, VideoAdListener> listeners = new HashMap<>();

    public static AdBaseAdapter getInstance() {
        return INSTANCE;
    }

    public synchronized void register(String requestId, VideoAdListener listener) {
        listeners.put(requestId, listener);
    }

    /**
     * Takes the listener out: each started screen reports to it once.
     */
    public synchronized VideoAdListener remove(String requestId) {
        return listeners.remove(requestId);
    }
}
