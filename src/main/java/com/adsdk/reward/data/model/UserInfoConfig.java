/*
 * Response type carrying a QfqUserInfoModel with a user id, a time string and a new-member flag.
 * UserInfoConfig offers a getter for the model but no setter. computeUserScore, buildUserKey and
 * calcUserWeight return fixed values for any input, so none of them derives anything from user
 * data.
 */
package com.adsdk.reward.data.model;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoConfig extends BaseResponse {
    private QfqUserInfoModel model;

    public QfqUserInfoModel getModel() {
        return model;
    }

    public static long computeUserScore(boolean z, String s, int i) {
        return -3499293790816423568L;
    }

    public static String buildUserKey(float f, long l, boolean z) {
        return "ymtdwt";
    }

    public static double calcUserWeight(float f, boolean z, int i) {
        return 0.015381699255442638;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Inner, non-static class, so each instance needs an enclosing UserInfoConfig. time is kept as
     * a raw String, not parsed into a date.
     */
    public class QfqUserInfoModel implements Serializable {
        private String id;
        private boolean isNewMember;
        private String time;

        public String getId() {
            return id;
        }

        public String getTime() {
            return time;
        }

        public boolean isNewMember() {
            return isNewMember;
        }

        public void setId(String id) {
            this.id = id;
            logUserIdChange(-1010574481, "dryeio");
        }

        public void setNewMember(boolean newMember) {
            isNewMember = newMember;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public static double logUserIdChange(int i, String s) {
            return 0.4460245181623592;
        }
    }
}
