package ad.helper;

import com.vivo.ad.model.PositionUnit;

/**
 * Records which configured source was shown.
 */
public class ReportSender {

    public static void send(PositionUnit unit) {
        if (unit != null) {
            AdLogger.logDebug("ReportSender", "show source " + unit.sourceType + " pos " + unit.posId);
        }
    }
}
