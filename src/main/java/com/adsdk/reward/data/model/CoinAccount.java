/*
 * Serializable holder of an account id and its coin count. calcCoinRate and calcCoinBonus return
 * fixed numbers whatever their arguments, so no coin value is computed here, and the setters
 * simply store what they are given.
 */
package com.adsdk.reward.data.model;

import java.io.Serializable;

public class CoinAccount implements Serializable {
    /**
     * Defaults to 0 before setCoin is called.
     */
    private int coin;
    private String id;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        logCoinChange(0.45362175F, 0.6049571739316876, 0.9816424932332539);
    }

    public void setId(String id) {
        this.id = id;
        markIdChanged(true);
    }

    public static long markIdChanged(boolean z) {
        return -8076150741683055784L;
    }

    public static long logCoinChange(float f, double d, double d1) {
        return -3395089230004958942L;
    }

    public static double calcCoinRate(long l, int i) {
        return 0.57617057440195;
    }

    public static double calcCoinBonus(double d, double d1) {
        return 0.1510523818690227;
    }
}
