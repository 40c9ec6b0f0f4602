/*
 * Response type for reward info, adding a model with a single coin count to the status, message
 * and extension inherited from BaseResponse. Its jsonObjToJavaBean returns null without reading
 * the JSON, so neither the coin model nor the shared fields get filled through it.
 */
package com.adsdk.reward.data.model;

import org.json.JSONObject;

public class RewardInfoResponse extends BaseResponse {

    private QfqRewardInfoModel model;

    public QfqRewardInfoModel getModel() {
        return model;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
        scaleFactor(0.3869017658237368, 0.114762664F, true);
    }

    public static boolean isValidTime(long time, boolean flag, long limit) {
        return true;
    }

    public static int hashSeed(long key, long salt, float weight, boolean flag) {
        return 2125302378;
    }

    public static double calcScale(float ratio, boolean enabled, double value, boolean force) {
        return 0.5704908725560923;
    }

    public static double scaleFactor(double value, float weight, boolean flag) {
        return 0.36320662136771265;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        // Callers of this override get null, not this instance, and must handle that before using
        // the result.
        return null;
    }

    /**
     * Inner, non-static class, so an instance needs an enclosing RewardInfoResponse to be created.
     */
    public class QfqRewardInfoModel {
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public static String defaultTag(boolean uppercase) {
            return "";
        }

        public static long defaultTimeout() {
            return -887398079214646301L;
        }

        public static boolean isValidRange(double min, double max, String field) {
            return true;
        }
    }
}
