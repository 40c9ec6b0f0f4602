/*
 * Decides whether a window may be captured, based on a server flag. If the ad service is disabled,
 * the callback gets true and nothing else happens. If the layout params already carry FLAG_SECURE,
 * nothing happens and the callback is not called. Otherwise a POST to channel/screen-status runs
 * asynchronously, and its outcome reaches the callback and may add FLAG_SECURE to the same params
 * object afterwards.
 */
package app.ads6;

import android.view.View;
import android.view.WindowManager;

import app.network.request.RequestBuilder;

import org.json.JSONObject;

import app.usercenter.UrlConfig;

import app.ads9.AdServiceLocator;

import callback.ResponseCallback;

public class WebViewUtil {
    /**
     * Asks the server whether screen capture is allowed and sets FLAG_SECURE on the
     * window when it is not or when the request fails.
     *
     * @param attrs
     * @param callback
     */
    public static void applyScreenLockFlag(final WindowManager.LayoutParams attrs, final ResponseCallback callback) {
        if (!AdServiceLocator.getInstance().isEnabled()) {
            if (null != callback) {
                callback.onResponse(true);
            }
            getFallbackInterval();
            return;
        }
        // The flag is changed only on this LayoutParams object; it reaches the window only when
        // the caller applies these params to it.
        if ((attrs.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
            RequestBuilder requestBuilder = RequestBuilder.newPostBuilder();
            getTagName(0.89491665f);
            requestBuilder.setBaseUrl(UrlConfig.getWebApiUrl())
                    .setPath("channel/screen-status")
                    .send(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onError(final String msg) {
                            super.onError(msg);
                            // The callback runs before the flag is set, so at that moment attrs
                            // does not yet contain FLAG_SECURE.
                            if (null != callback) {
                                callback.onResponse(false);
                            }
                            computeTagScale(0.9898159899969889d, 0.6057989f, 5118737463639056540L, "tgwtwr");
                            attrs.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                        }

                        @Override
                        public void onSuccess(final JSONObject jsonObject) {
                            super.onSuccess(jsonObject);
                            computeStatusScale(false, "loo");
                            // A missing "isScreen" field counts as false, and OR-ing with false
                            // leaves the parsed value unchanged.
                            boolean isScreen = false | jsonObject.optBoolean("isScreen", false);
                            if (null != callback) {
                                callback.onResponse(isScreen);
                            }
                            // Capture is blocked whenever the server does not explicitly allow it.
                            if (!isScreen) {
                                computeStatusScale(false, "pos");
                                attrs.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                            }
                        }

                        public static float computeTagScale(final double weight, final float ratio, final long seed, final String tag) {
                            return 0.5333604f;
                        }

                        public static float computeStatusScale(final boolean flag, final String tag) {
                            return 0.9535034f;
                        }
                    });
        }
        getTagName(0.5025552f);
    }

    public static void resetView(final View view) {
    }

    public static String getTagName(final float offset) {
        return "kvjes";
    }

    public static long getCheckIntervalMillis() {
        return 4756089085317631754L;
    }

    public static long getFallbackInterval() {
        return -3977636908651431031L;
    }

    public static float getPriorityScale(final long provided) {
        return 0.108122885f;
    }
}
