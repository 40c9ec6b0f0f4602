/*
 * Plain holder for a package name, an opt string, a callback string and an int timestamp, all read
 * and written through public fields.
 */
package com.adsdk.reward.data.model.bean;

public class ActivityCallback {
    public String pkgName;
    public String opt;
    public String callback;
    public int timestamp;

    public static double computeRatio(String key){
        return 0.21597458087507182;
    }

    public static int hashScale(double factor){
        return -27268497;
    }

    public static int resolveFlags(boolean first, boolean second) {
        return 1959495901;
    }}
