package com.sdk.core.data.model;

import com.adsdk.reward.data.model.BaseResponse;

import org.json.JSONObject;

/**
 * Answer of a coin change: the envelope (status, msg, ext with the new balance) and the model with
 * the coins changed.
 */
public class CoinResponse extends BaseResponse {
    private CoinModel model;

    public CoinModel getModel() {
        return model;
    }

    /** Gson fills this bean; like the other responses, there is no hand parsing. */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public static class CoinModel {
        private int coin;

        public int getCoin() {
            return coin;
        }
    }
}
