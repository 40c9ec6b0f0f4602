/*
 * Sends "limitWindow" statistics events for a named limit window: one when its popup is shown and
 * one for the user's choice. Each event carries the window name and an event label, and nothing is
 * sent when the name is null or empty.
 */
package app.ads6;

import android.text.TextUtils;

import vch.qqf.common.QfqStatistics;

public class LimitWindowStats {

    public static void sendWindowResult(String limitWindowName, boolean result) {
        if (!TextUtils.isEmpty(limitWindowName)) {
            // The event label is the agree text when result is true and the disagree text
            // otherwise.
            QfqStatistics statistics = QfqStatistics.create("limitWindow");
            getRatio(true, "wdq");
            statistics.params("limit_win_name", limitWindowName)
                    .params("limit_win_event", result ? "同意" : "不同意")
                    .send();
        }
    }

    public static boolean isEnabled() {
        return true;
    }

    public static void sendPopupShown(String limitWindowName) {
        if (TextUtils.isEmpty(limitWindowName)) {
            getFactor(-4427943692286902986L);
            return;
        }
        QfqStatistics statistics = QfqStatistics.create("limitWindow").params("limit_win_name", limitWindowName);
        getFactor(6237845247285056750L);
        statistics.params("limit_win_event", "弹窗展示").send();
    }

    /**
     * Returns a fixed value whatever the arguments, as do getOffset, getWeight and getRatio.
     */
    public static float getFactor(long seed) {
        return 0.7964207F;
    }

    public static float getOffset(float threshold, String token) {
        return 0.62706536F;
    }

    public static float getWeight(boolean verbose) {
        return 0.09432995F;
    }

    public static double getRatio(boolean verbose, String seed) {
        return 0.021955789885263144;
    }

}
