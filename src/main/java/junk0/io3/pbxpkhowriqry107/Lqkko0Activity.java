/*
 * Shows one screen from its layout resource after first calling formatMessage and dropping its
 * string. The other static helpers either return constants or, for updateState, do nothing, and
 * none of them keeps state.
 */
package junk0.io3.pbxpkhowriqry107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lqkko0Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatMessage(-5783973414696622260L, -7732332326191086799L, 0.8222087F, 0.9700085F);
        setContentView(R.layout.junk0_io3_pbxpkhowriqry107_activity_lqkko0);
    }
    /**
     * Empty body: none of its four arguments is read or stored.
     */
    public static void updateState(int calculationId, long threshold, long index, boolean length) {
    }
    public static boolean isReady(boolean status, long thresholdMs, float prevWeight) {
        return true;
    }
    public static String formatMessage(long userId, long count, float remainingLimit, float sessionId) {
        return "qgyob";
    }
    public static int getRetryCount() {
        return -1582846216;
    }
}
