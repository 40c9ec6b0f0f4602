/*
 * Relays report events to AdFacade.sendLog, the only sink used here. The four- and five-argument
 * forms fill the gaps with null. The four values are shifted into the five-argument form behind a
 * null event type, and that form passes null as sendLog's last argument. As a result, its
 * extraInfo lands where the six-argument form puts rewardTaskName.
 */
package app.ad.loader;

import app.ads9.AdFacade;

import vch.qqf.common.loader.QfqReportEventLoader;

public class EventReporter implements QfqReportEventLoader {
    @Override
    public void reportEvent(String event, String event2, String event3, String event4) {
        // For example, reportEvent(a, b, c, d) becomes sendLog(null, a, b, c, d, null).
        reportEvent(null, event, event2, event3, event4);
        disabledCheck(false, "twv");
    }
    
    @Override
    public void reportEvent(String eventType, String eventName, String eventStatus, String adType, String extraInfo) {
        AdFacade.sendLog(eventType, eventName, eventStatus, adType, extraInfo, null);
        defaultScale();
    }

    @Override
    public void reportEvent(String eventType, String eventName, String eventStatus, String adType, String rewardTaskName, String extraInfo) {
        AdFacade.sendLog(eventType, eventName, eventStatus, adType, rewardTaskName, extraInfo);
        defaultScale();
    }

    public static boolean disabledCheck(boolean arg0, String arg1){
        return false;
    }
    
    public static int constantCode(long arg0, double arg1){
        return -1215553631;
    }

    public static float defaultScale(){
        return 0.11641991f;
    }

    public static void noopRecord(long arg0, boolean arg1){
        return;
    }

}
