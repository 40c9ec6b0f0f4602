/*
 * Response type wrapping a NormalModel of five int settings (due, interval, slide, times and
 * turn), which callers read through getters once the model is set. Like the other BaseResponse
 * subclasses, it overrides jsonObjToJavaBean. NormalModel is a non-static inner class, so an
 * instance can only be built through an enclosing NormalAdConfig, as in config.new NormalModel().
 */
package com.adsdk.reward.data.model;

import org.json.JSONObject;

public class NormalAdConfig extends BaseResponse {
    private NormalModel model;

    public NormalModel getModel() {
        return model;
    }

    public void setModel(NormalModel model) {
        this.model = model;
    }

    public static long logNormalModelChange(boolean z, long l, int i, float f) {
        return 6110712931850286010L;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public class NormalModel {
        /**
         * All five counters default to 0 until set. The setters store any int unchecked, including
         * negatives.
         */
        private int due;
        private int interval;
        private int slide;
        private int times;
        private int turn;

        public int getDue() {
            return due;
        }

        public int getInterval() {
            return interval;
        }

        public int getSlide() {
            return slide;
        }

        public int getTimes() {
            return times;
        }

        public int getTurn() {
            return turn;
        }

        /**
         * Calls markIntervalChanged just as setInterval does. The helper returns a constant that
         * is discarded, so the only effect is the field change.
         */
        public void setDue(int due) {
            this.due = due;
            markIntervalChanged();
        }

        public void setInterval(int interval) {
            this.interval = interval;
            markIntervalChanged();
        }

        public void setSlide(int slide) {
            this.slide = slide;
            logSlideChange(true, 0.4712294197578636, 0.3236057418853957);
        }

        public void setTimes(int times) {
            this.times = times;
            markTimesChanged();
        }

        public void setTurn(int turn) {
            this.turn = turn;
        }

        public static double markIntervalChanged() {
            return 0.9466409867388506;
        }

        public static float logSlideChange(boolean z, double d, double d1) {
            return 0.44797975F;
        }

        public static void markTimesChanged() {

        }
    }
}
