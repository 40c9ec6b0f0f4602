/*
 * An activity that calls buildTag while it is being created, discards the result and then shows
 * its own layout.
 */
package junk9.td4.pkcwyabwfh70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jdxwcwm3Activity extends Activity {
    /**
     * 加载layout
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(-4664639086101853419L, 2235841836709045900L, 6976273347520288725L, 0.34011656F);
        setContentView(R.layout.junk9_td4_pkcwyabwfh70_activity_jdxwcwm3);
    }

    /**
     * buildTag ignores all four arguments and returns the same literal on every call.
     */
    public static String buildTag(long ctxSeed, long bucket, long token, float noise) {
        return "ctxhygk";
    }
}
