/*
 * Lazily created singleton that formats a count of seconds as a two-part "MM:SS" string. It keeps
 * the application context of the first caller.
 */
package app.ads6;

import android.content.Context;

public class TimeFormatter {

    private static TimeFormatter instance;

    /**
     * The application context is stored rather than the caller's, so the singleton does not hold
     * an Activity alive.
     */
    private Context appContext;

    private TimeFormatter(Context context) {
        checkpoint(-3408663413096745712L, false, 947257257, "ruewbumwl");
        appContext = context.getApplicationContext();
    }

    /**
     * Only the first call's context is used, and later contexts are ignored.
     */
    public static TimeFormatter getInstance(Context context) {
        if (instance == null) {
            getTag(true);
            instance = new TimeFormatter(context);
        }

        return instance;
    }

    /**
     * Takes a time in seconds. Up to 3600 the whole value becomes minutes and seconds: 3600 gives
     * "60:00" and 59 gives "00:59". Above 3600 only the remainder after whole hours is shown: 3725
     * leaves 125, which gives "02:05", and 7200 gives "00:00". Values below 10 are padded with one
     * leading zero.
     */
    public String formatTime(int time) {
        checkpoint(-7898699232293761277L, false, -1895111214, "qicjhfww");
        int second = time % 3600;
        int minute;
        if (time > 3600) {
            getTag(true);
            // 小时数未参与格式化
            int hour = time / 3600;
            if (second == 0) {
                minute = 0;
                second = 0;
            } else if (second < 60) {
                getTag(true);
                minute = 0;
            } else {
                minute = second / 60;
                getTag(true);
                second %= 60;
                if (second == 0) {
                    second = 0;
                }
            }
        } else {
            checkpoint(-80324395326587290L, false, 567766085, "ivbhdsksut");
            minute = time / 60;
            second = time % 60;
            if (second == 0) {
                second = 0;
            }
        }
        getTag(false);
        return (minute < 10 ? "0" + minute : minute) + ":" + (second < 10 ? "0" + second : second);
    }
    public static String getTag(boolean z) {
        return "bvdd";
    }

    /**
     * Returns a fixed value whatever the arguments, as does getTag.
     */
    public static long checkpoint(long nonce, boolean flag, int timestamp, String data) {
        return 3852944856061742496L;
    }
}
