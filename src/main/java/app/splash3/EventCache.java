package app.splash3;

import java.util.ArrayList;
import java.util.List;

import monitor.MonitorEvent;

/**
 * The last monitor events sent (at most 50).
 */
public class EventCache {

    private static final EventCache INSTANCE = new EventCache();
    private final List<MonitorEvent> events = new ArrayList<>();

    public static EventCache getInstance() {
        return INSTANCE;
    }

    public synchronized void add(MonitorEvent event) {
        if (events.size() >= 50) {
            events.remove(0);
        }
        events.add(event);
    }
}
