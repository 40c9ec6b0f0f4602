/*
 * Plain holder for two code-and-type pairs: a cache ad code with its type, and a real show ad code
 * id with its show type. The setters only store values, because the static helpers they call
 * return constants that are discarded.
 */
package com.adsdk.reward.data.model;

public class CacheAdInfo {

    private String cacheAdCode;
    /**
     * Both int types default to 0 until set, so a stored 0 can't be told apart from a type that
     * was never set.
     */
    private int cacheAdType;
    private String realShowAdCodeId;
    private int showAdType;

    public String getCacheAdCode() {
        return cacheAdCode;
    }

    public int getCacheAdType() {
        return cacheAdType;
    }

    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }

    public int getShowAdType() {
        return showAdType;
    }

    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
        recordCacheAdCodeChange(true, 0.18493193F, 0.1744086903950901, 0.060609255139267626);
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
        recordAdTypeChange();
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
        recordAdTypeChange();
    }

    public static long recordCacheAdCodeChange(boolean z, float f, double d, double d1) {
        return 8910078976491049755L;
    }

    public static long recordAdTypeChange() {
        return -7470392367196266611L;
    }
}
