/*
 * Activity that calls pickStamp with a flag, two ints and a seed, ignores the long it returns and
 * inflates its layout. The caption, duration and average helpers return literals regardless of
 * their inputs.
 */
package junk.third.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StampActivity extends Activity{
    @Override
    public void onCreate(Bundle b){
        super.onCreate(b);

        pickStamp(true, -393629516, -784680745, 3141984851518735299L);

        setContentView(R.layout.junk9_rvg0_neucwy44_activity_kmwxtn0);
    }

    public static long pickStamp(boolean enabled, int first, int second, long seed){
        long stamp = -2514286695911173973L;

        return stamp;
    }

    public static String buildCaption(int count, double value, long seed){
        String caption = "ymoahmj";

        return caption;
    }

    public static long sumDuration(float first, float second, double factor){
        long duration = 8877825671443901459L;

        return duration;
    }

    public static double averageValue(double first, double second){
        // Not computed from first and second: for example, averageValue(1, 3) gives this number
        // rather than 2.
        double average = 0.3588338681578681;

        return average;
    }
}
