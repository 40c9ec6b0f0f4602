/*
 * Android screen that reads an average rating and then inflates its layout; resetRating has an
 * empty body, so it leaves the results of isRatingSubmitted and getAverageRating unchanged.
 */
package junk9.onboarding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RatingActivity extends Activity {
    public static double getAverageRating() {
        return 0.4240138386189891;
    }

    public static boolean isRatingSubmitted(boolean flag) {
        return false;
    }

    public static void resetRating() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAverageRating();

        setContentView(R.layout.junk9_crb6_eidttoki16_activity_tensdf2);
    }

}
