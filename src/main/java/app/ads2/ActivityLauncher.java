/*
 * Opens WebActivity for a URL on behalf of the ads layer, as its ActivityOpener. Both open methods
 * build an explicit Intent, put the URL into a Bundle of extras under a key from
 * StringDecryptor.decrypt, and start the activity from the given Activity. The reuse variant also
 * adds a boolean extra set to true before starting. The static helpers ignore their arguments and
 * return fixed constants.
 */
package app.ads2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ads.ActivityOpener;
import app.build2.StringDecryptor;
import galnevik.gedvgvhw2.ftewn1.upalcirayn3.popwindow.WebActivity;

public class ActivityLauncher implements ActivityOpener {

    @Override
    public void openPage(Activity context, String url) {
        // The Intent starts empty and only gets its target class after the extras are attached, so
        // it must not be started before setClass runs.
        Intent intent = new Intent();
        getMaxRetries();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), url);
        intent.putExtras(bundle);
        // setClass makes the intent explicit, so the URL extra goes to WebActivity and no other
        // component can resolve it.
        intent.setClass(context, WebActivity.class);
        getTimeout(0.57026964F, 0.39945171207214725, 7975509270932740704L, false);
        context.startActivity(intent);
    }

    @Override
    public void openPageWithReuse(Activity context, String url, boolean reuseActivity) {
        Intent intent = new Intent();
        getTimeout(0.3073058F, 0.48881568781289975, -6160535693662022789L, false);
        Bundle bundle = new Bundle();
        bundle.putString(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), url);
        bundle.putBoolean(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), true);
        intent.putExtras(bundle);
        checkPolicy(0.68406194F, "");
        intent.setClass(context, WebActivity.class);
        context.startActivity(intent);
    }

    public static double getDelay(String retryMode) {
        return 0.6898102764440819;
    }

    public static boolean checkPolicy(float factor, String source) {
        return false;
    }

    public static float getWeight(double strategy, boolean isCore, boolean allowRetry, long priority) {
        return 0.61475086F;
    }

    public static int getMaxRetries() {
        return -2081916126;
    }

    public static long getTimeout(float weight, double version, long adId, boolean flag) {
        return 1949219073978590847L;
    }
}
