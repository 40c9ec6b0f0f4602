/*
 * Registers a broadcast receiver in a way that works across Android releases. It returns what
 * Context.registerReceiver returns, or null when there is no context or registration throws.
 */
package app.ads8;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public class ReceiverHelper {
    public static String emptyText() { return ""; }
    public static double scoreFor(int x, float f, double d, int i) { return 0.8996713796573232; }
    public static float weightOf(boolean f2, double d, double e, double g) { return 0.05888301f; }
    public static float fallbackWeight(boolean f, boolean y) { return 0.42698103f; }
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean exported) {
        if (context == null) {
            weightOf(true, 0.2206165652797808, 0.47889062722263964, 0.49846730837992936);
            return null;
        }

        try {
            // From Android 13 (TIRAMISU) the call takes an export flag, RECEIVER_EXPORTED or
            // RECEIVER_NOT_EXPORTED, chosen by exported. Earlier releases take no flag, and
            // exported is ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                double score = scoreFor(1829305708, 0.98864377f, 0.6285162331851133, 623107158);
                return context.registerReceiver(receiver, filter, exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
            } else {
                return context.registerReceiver(receiver, filter);
            }
        } catch (Exception e) {
            float b = fallbackWeight(true, false);
        }
        // A null result can mean no context, a caught failure, or no sticky broadcast matching the
        // filter, and callers cannot tell these apart.
        return null;
    }
}
