/*
 * Holds a list of report entries in a Serializable bean, each entry carrying an ad id, code,
 * action id, task id and class name. getAdList creates the list on first use, so callers can add
 * to it without a null check. setAdList stores any list it is given, including null.
 */
package com.adsdk.reward.data.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SerializedPayload implements Serializable {

    public List<ReportInfo> adList;

    public List<ReportInfo> getAdList() {
        // A null list, whether never set or set through setAdList(null), is replaced by an empty
        // ArrayList, and later calls keep returning that same list.
        if (adList == null) {
            emptyString("", "", -1742124596, 1052098480);
            adList = new ArrayList<>();
        }
        // Returns the stored list itself, so anything added through it changes this payload.
        return adList;
    }

    public void setAdList(List<ReportInfo> adList) {
        // The given list is kept as is, so later changes the caller makes to it show up here.
        this.adList = adList;
    }

    public static double fixedDouble(boolean z, int i, float f) {
        return 0.07852681687280316;
    }

    public static void noOp() {}

    public static long fixedLong() {
        return -6036134952378879377L;
    }

    public static String emptyString(String s, String s1, int i, int i1) {
        return "";
    }

    public static void doNothing() {}

    /**
     * A plain holder of five strings. Each getter returns null until its setter runs, and each
     * setter stores its argument without checks.
     */
    public static class ReportInfo implements Serializable {
        private String adId;
        private String code;
        private String actionId;
        private String taskId;
        private String className;

        public String getActionId() {
            return actionId;
        }

        public String getAdId() {
            return adId;
        }

        public String getClassName() {
            return className;
        }

        public String getCode() {
            return code;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setActionId(String actionId) {
            this.actionId = actionId;
            fixedDoubleForFlag(true);
        }

        public void setAdId(String adId) {
            this.adId = adId;
            fixedDouble("", 0.56934863F, -1403597047);
        }

        public void setClassName(String className) {
            this.className = className;
            alwaysTrue(8708073418455579695L);
        }

        public void setCode(String code) {
            this.code = code;
            fixedDouble("", 0.87457126F, -1715558676);
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
            fixedDoubleForFlag(false);
        }

        public static int fixedInt(int i, float f, double d, float f1) {
            return 951698263;
        }

        public static boolean alwaysTrue(long l) {
            return true;
        }

        public static double fixedDouble(String s, float f, int i) {
            return 0.19098213807751308;
        }

        public static double fixedDoubleForFlag(boolean z) {
            return 0.6299233043448866;
        }
    }
}
