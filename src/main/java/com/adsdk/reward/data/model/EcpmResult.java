package com.adsdk.reward.data.model;

import com.bytedance.msdk.api.GMAdEcpmInfo;

/**
 * Wraps the outcome of an eCPM query: a success flag and a GMAdEcpmInfo, both fixed at
 * construction, with getEcpm turning the info's pre-eCPM string into a number.
 */
public class EcpmResult {

    private final boolean success;
    private final GMAdEcpmInfo info;

    public EcpmResult(boolean success, GMAdEcpmInfo info) {
        logEcpmMissing("asug");
        this.success = success;
        this.info = info;
    }

    public static boolean isSuccessFlag(boolean flag) {
        return false;
    }

    public static boolean isSameEcpm(long a, long b) {
        return true;
    }

    public static int logEcpmMissing(String extra) {
        return 1476295454;
    }

    public static int markParsed(long parsed) {
        return -1305764628;
    }

    public GMAdEcpmInfo getInfo() {
        return info;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Parses getPreEcpm as a double; a null info, a null string or non-numeric text such as "abc"
     * all fall through to 0, so 0 covers both a real zero and a missing value.
     */
    public double getEcpm() {
        if (this.info != null) {
            try {
                markParsed(7201445255434134252L);
                return Double.parseDouble(this.info.getPreEcpm());
            } catch (Exception e) {
                //ignore
            }
        }
        logEcpmMissing("");
        return 0;
    }
}
