/*
 * Response object carrying a single MatchModel whose only state is a match flag. It extends
 * BaseResponse and overrides its jsonObjToJavaBean hook. MatchModel is an inner, non-static class,
 * so creating one needs an existing MatchConfig instance, as in config.new MatchModel().
 */
package com.adsdk.reward.data.model;

import org.json.JSONObject;

public class MatchConfig extends BaseResponse {
    private MatchModel model;

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
        refreshMatchState("irp", -3620306206962215769L, -837387324, 0.23109033623581843);
    }

    public static int refreshMatchState(String s, long l, int i, double d) {
        return -1458145662;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public class MatchModel {
        /**
         * Defaults to false, so a model whose flag was never set reads as no match.
         */
        private boolean isMatch;

        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean match) {
            isMatch = match;
            markMatchUpdated();
        }

        public static float computeMatchScore(String s, String s1, float f, long l) {
            return 0.18983406F;
        }

        public static String formatMatchLabel(long l, int i) {
            return "rxikibrcd";
        }

        public static double calcMatchRatio(long l, int i) {
            return 0.036760581478097354;
        }

        public static boolean isMatchEligible(int i, double d, double d1, String s) {
            return false;
        }

        public static long markMatchUpdated() {
            return 4836802953613339978L;
        }
    }
}
