/*
 * Holds a parsed ad response: a status code, message and originality style, plus a model that
 * wraps the list of ad entries. Each entry carries content, a type, a width and a height. The
 * nested classes are inner, non-static classes, so each instance needs an enclosing AdResponse.
 * Serializing an instance also writes that outer object, which is why the outer class implements
 * Serializable as well.
 */
package app.sdk.core.ads.report.model;

import java.io.Serializable;
import java.util.List;

public class AdResponse implements Serializable {
    private String message;
    private int originalityStyle;
    private int status;
    /**
     * Public and also reachable through getModel and setModel, so it can be assigned directly. It
     * stays null until something sets it.
     */
    public AdaList model;

    public String getMessage() {
        return message;
    }

    public AdaList getModel() {
        return model;
    }

    public int getOriginalityStyle() {
        return originalityStyle;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
        trackMessageUpdate(217488597);
    }

    public void setModel(AdaList model) {
        this.model = model;
        trackModelUpdate(-2773938172189679215L);
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
        trackOriginalityUpdate(0.33386911878005054, false);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static float trackModelUpdate(long delta) {
        return 0.8297969f;
    }

    /**
     * Creating one takes an existing response, as in response.new AdaList(), and the instance
     * keeps a hidden reference to that response.
     */
    public class AdaList implements Serializable {
        /**
         * Null until setAdsList runs. getAdsList hands back the same list object, so a caller's
         * changes to the list are visible here.
         */
        private List<QfqActionInfo> adsList;

        public List<QfqActionInfo> getAdsList() {
            return adsList;
        }

        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
            trackAdsListUpdate();
        }

        public static float adsScoreFactor() {
            return 0.08041984f;
        }

        public static double adsRatio(double input, long bonus) {
            return 0.5599022200944826;
        }

        public static float trackAdsListUpdate() {
            return 0.7803469f;
        }
    }

    public static String trackOriginalityUpdate(double ratio, boolean flag) {
        return "";
    }

    public static String trackMessageUpdate(int pending) {
        return "";
    }

    /**
     * One ad entry, with content, a type and width/height dimensions. It is an inner class like
     * AdaList, bound to an enclosing AdResponse.
     */
    public class QfqActionInfo implements Serializable {
        private String content;
        private int height;
        private int type;
        private int width;

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public int getType() {
            return type;
        }

        public int getWidth() {
            return width;
        }

        public void setContent(String content) {
            this.content = content;
            trackActionUpdate(true, -8889158560245625985L, 1647844946716204952L);
        }

        public void setHeight(int height) {
            this.height = height;
            trackActionUpdate(true, 8524187648081501153L, 2740133775682955954L);
        }

        public void setType(int type) {
            this.type = type;
            trackActionUpdate(true, 8996278126776721388L, 7480542839875565087L);
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public static int trackActionUpdate(boolean track, long input, long bPartner) {
            return -1251153778;
        }
    }
}
