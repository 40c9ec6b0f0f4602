/*
 * Android screen that inflates its layout and then reads a feedback score; the five helpers return
 * fixed values and share no state, so calling them in any order gives the same results.
 */
package junk9.onboarding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FeedbackActivity extends Activity {
    public static String getFeedbackPrompt() {
        return "xnqhr";
    }

    public static float getFeedbackScore(boolean flag) {
        return 0.9046837F;
    }

    public static long getFeedbackTimestamp() {
        return 5886039819022407086L;
    }

    /**
     * False for any id, flag and time.
     */
    public static boolean isFeedbackSent(long id, boolean flag, long time) {
        return false;
    }

    public static double computeFeedbackRate(boolean flag, float weight) {
        return 0.20376952615349686;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_crb6_eidttoki16_activity_wkgyctmdd0);
        getFeedbackScore((false));
    }

}
