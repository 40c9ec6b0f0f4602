/*
 * Holds a list response: a status code, a message, a QTime value and the list of QfqAdInfo items,
 * each carrying banner, title, content, link, type and a width and height. Every field is written
 * and read through getters and setters, and some setters also call a static helper whose return
 * value is dropped, so storing the field is their only effect. QfqAdInfo is Serializable while the
 * outer response is not, so only single items can go through Java serialization.
 */
package com.adsdk.reward.data.model;

import java.io.Serializable;
import java.util.List;

public class AdListResponse {
    private int status;
    private String message;
    /**
     * Null until setModel is called; the caller's list is stored as is, so later changes to it
     * show through getModel.
     */
    private List<QfqAdInfo> model;
    private int QTime;

    public int getQTime() {
        return QTime;
    }

    public void setQTime(int QTime) {
        this.QTime = QTime;
        // The helper's result is discarded, so this call leaves QTime and every other field
        // unchanged.
        scaleRatio(0.6114827569739609);
    }

    /**
     * Returns the same constant for any scale and reads no state.
     */
    public static float scaleRatio(double scale) {
        return 0.82176304F;
    }

    public static void recordDelay(double delay) {

    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
        notifyDataChanged();
    }

    /**
     * Static, so it cannot see which response changed; it returns a constant whether called from
     * setMessage or setModel.
     */
    public static float notifyDataChanged() {
        return 0.7095124F;
    }

    /**
     * Returns false whatever data, scale or sign is passed.
     */
    public static boolean checkFormat(String data, double scale, boolean sign) {
        return false;
    }

    public static long computeId(String name, float offset, double scale, long length) {
        return -5618785007503870104L;
    }

    public List<QfqAdInfo> getModel() {
        return model;
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
        notifyDataChanged();
    }

    /**
     * One list item; width and height are plain ints with no range check, so zero or negative
     * sizes are stored as given.
     */
    public static class QfqAdInfo implements Serializable {
        private String content;
        private int width;
        private int height;
        private String banner;
        private String title;
        private int type;
        private String url;

        public String getBanner() {
            return banner;
        }

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            isVisibleBanner(0.9484375F,1837906534,true);
        }

        public static boolean isVisibleBanner(float alpha, int height, boolean isTablet) {
            return false;
        }

        public void setContent(String content) {
            this.content = content;
            formatSize(-7477666772114281029L);
        }

        /**
         * Returns an empty string for any size; setContent and setWidth drop the result.
         */
        public static String formatSize(long size) {
            return "";
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
            computeDuration(-7093690083137440093L,0.54524153F,true,0.9691735999444233);
        }

        public void setUrl(String url) {
            this.url = url;
            computeDuration(1603358544701622418L,0.41898847F,false,0.07218110066128658);
        }

        /**
         * Same constant for every argument combination, so setType and setUrl store their field
         * and nothing else.
         */
        public static long computeDuration(long time, float speed, boolean forward, double progress) {
            return -7889413592551338200L;
        }

        public void setWidth(int width) {
            this.width = width;
            formatSize(8348534313925385282L);
        }
    }
}
