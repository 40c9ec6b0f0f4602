/*
 * Represents a coin-change reply as a BaseJsonBean whose model carries a single coin count. The
 * model field has no setter in this class. jsonObjToJavaBean returns null for every input instead
 * of building a bean from the JSON.
 */
package app.sdk.core.ads.report.model;

import app.sdk.core.ads.report.BaseJsonBean;

import java.io.Serializable;

import org.json.JSONObject;

public class CoinChangeResponse extends BaseJsonBean {
    private QfqCoinChangeModel model;

    public QfqCoinChangeModel getModel() {
        return model;
    }

    public static boolean checkEnabledFlag(int input) {
        return false;
    }

    public static double getDefaultRatio() {
        return 0.23825610189886126;
    }

    public static long computeCoinKey(int coin, float multiplier, String bonus) {
        return 5894502360365024727L;
    }

    public static String getEmptyKey() {
        return "";
    }

    public static float getDefaultScale() {
        return 0.6013734f;
    }

    /**
     * Inner, non-static class, so each instance belongs to an enclosing CoinChangeResponse. Its
     * only state is the int coin, which starts at 0 until setCoin is called.
     */
    public class QfqCoinChangeModel implements Serializable {
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            trackCoinUpdate();
        }

        public static long trackCoinUpdate() {
            return -8172218817566156745L;
        }
    }

    @Override
    public BaseJsonBean jsonObjToJavaBean(JSONObject json) {
        return null;
    }
}
