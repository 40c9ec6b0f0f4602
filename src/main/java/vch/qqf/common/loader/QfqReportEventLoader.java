package vch.qqf.common.loader;

/**
 * Reports an event to the app's log service. The app hands its own implementation to
 * QfqReportEvent.init.
 */
public interface QfqReportEventLoader {
    void reportEvent(String eventType, String eventName, String eventStatus, String adType);

    void reportEvent(String eventType, String eventName, String eventStatus, String adType, String extraInfo);

    void reportEvent(String eventType, String eventName, String eventStatus, String adType, String rewardTaskName, String extraInfo);
}
