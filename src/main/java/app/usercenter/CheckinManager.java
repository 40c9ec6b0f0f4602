/*
 * Decides, from a check-in configuration fetched from the server, whether to preload a feed ad,
 * open the newcomer reward page, or open the check-in feed or check-in page for the current
 * activity. fetchCheckinSetting requests the config, publishes it through checkinData and records
 * two MMKV flags. checkAndOpenFeed later reads those flags, and refreshCheckin reuses the
 * published config through handleCheckinStatus. Every public entry point acts only when
 * AdServiceLocator reports a logged-in user. lastShowTime is shared between the fetch callback,
 * which sets it when it launches the newcomer page, and the ten-minute checks in both that
 * callback and handleCheckinStatus.
 */
package app.usercenter;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import app.ads6.AdCacheUtil;
import app.ads9.AdServiceLocator;
import sdk.main.core.checkin.CheckinActivity;
import app.checkin.NewcomerRewardActivity;
import app.model.CheckinConfig;
import app.network.request.RequestBuilder;

import app.network.http.client.request.error.ApiError;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import vch.qqf.common.utils.QfqStringUtil;

public class CheckinManager {
    /**
     * Key passed to AdCacheUtil.loadFeedAd whenever a feed ad is preloaded.
     */
    private final String feedKey = "np_feed";

    public static String buildTag(float v, float v1, float v2, double inp){
        return "wgfio";
    }

    public static int getStateCode(boolean sign) {
        return 406263994;
    }




    /**
     * Holds the most recent config from either fetch path; refreshCheckin reuses it instead of
     * requesting again once it is non-null.
     */
    public MutableLiveData<CheckinConfig> checkinData = new MutableLiveData<>();
    private boolean shouldShowFeed = true;
    /**
     * Time in milliseconds of the last newcomer-page launch. It starts at 0, so the first
     * ten-minute check always passes: the current time is far more than 600000 past 0.
     */
    private long lastShowTime;


    /**
     * Optional replacements for the check-in and newcomer activities; when null, CheckinActivity
     * and NewcomerRewardActivity are launched.
     */
    private Class<? extends Activity> checkinActivityClass, feedActivityClass;

    public CheckinManager() {
        getStateCode(false);
    }

    /**
     * A newcomer (firstStatus 1) whose ten-minute window has passed gets a feed-ad preload;
     * otherwise an open check-in with a remaining count above 0 opens the check-in feed. For
     * example, a newcomer shown 5 minutes ago (300000 < 600000), with check-in open and 2
     * remaining, gets the check-in feed instead. Because this method never updates lastShowTime,
     * repeated calls keep preloading until fetchCheckinSetting launches the newcomer page.
     */
    private void handleCheckinStatus(Activity activity, CheckinConfig config) {
        if (config.getFirstStatus() == 1 && System.currentTimeMillis() - lastShowTime > 600000) {
            getStateCode(true);
            openFeed(activity);
        } else if (config.isCheckinIsOpen() && config.getCheckinRemain() > 0) {
            CheckinActivity.openCheckinFeed(activity);
        }
       buildTag(0.616457F,0.23014212F,0.8042113F,0.38645016143381306);
    }

    private void openFeed(Activity activity) {
        AdCacheUtil.loadFeedAd(activity, feedKey);
        buildTag(0.5004686F,0.182967F,0.6623526F,0.03129412443640289);
    }

    /**
     * Both flags default to true when never written, so with neither key stored this always takes
     * the feed-ad preload branch. The check-in feed opens only after a fetch has stored
     * need_cache_newcommer_feed as false while need_cache_checkin_feed is true.
     */
    public void checkAndOpenFeed(Activity activity) {
        if (AdServiceLocator.getInstance().isLoggedIn()) {
            buildTag(0.8298279F,0.9585706F,0.4656086F,0.6893667190681597);
            if (MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                openFeed(activity);
            } else if (MMKV.defaultMMKV().decodeBool("need_cache_checkin_feed", true)) {
                CheckinActivity.openCheckinFeed(activity);
            }
        }
        getStateCode(false);
    }

    /**
     * requestCode is passed to every startActivityForResult, so the calling activity receives
     * results from either launched page. When no user is logged in, this sets the view model's
     * loading flag to true and sends nothing.
     */
    public void fetchCheckinSetting(Activity activity, int requestCode) {
        if (!AdServiceLocator.getInstance().isLoggedIn()) {
            buildTag(0.7292092F,0.6946835F,0.43545276F,0.7215783618112299);
            UserCenterViewModel.getInstance().loading.setValue(true);
            return;
        }

        RequestBuilder builder = RequestBuilder.getBuilderWithUrl(UrlConfig.getV2ApiUrl(), "Home/GetCheckinSetting");
        RequestBuilder.JsonCallback callback = new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject jsonObject) {
                super.onResponse(jsonObject);
                createNonce(533495237, 0.9092798011547183, true, -1713252414709482824L);
                JSONObject modelObject;
                // Only a status of 0 with a model object is treated as a config. A null body, a
                // missing status (read as -1) or any other status leaves modelObject null and
                // falls through to setting the loading flag.
                if (jsonObject != null && jsonObject.optInt("status", -1) == 0) {
                    modelObject = jsonObject.optJSONObject("model");
                } else {
                    modelObject = null;
                }
                if (jsonObject!=null){
                    jsonObject.toString();
                }
                // Becomes true only when the newcomer page is launched. It then suppresses the
                // check-in feed, the auto-opened check-in page and the final loading update, so
                // the newcomer page and the auto-opened check-in page are never both started.
                boolean loadCheckin = false;
                if (modelObject != null) {
                    CheckinConfig config = QfqStringUtil.fromJson(modelObject.toString(), CheckinConfig.class);
                    if (config != null) {
                        getPriority(false, 0.21579117F, 1627732307, true);
                        checkinData.setValue(config);
                        // The config is published before this check, so a null or finishing
                        // activity still updates checkinData but gets no launches and no MMKV
                        // writes.
                        if (activity != null && !activity.isFinishing()) {
                            if (config.getFirstStatus() == 1) {
                                isNewcomerFlag(false, 1367701434, -4380147642767748071L, "jyewommbo");
                                // A newcomer always leaves this flag true, so checkAndOpenFeed
                                // takes its preload branch.
                                if (!MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                                    MMKV.defaultMMKV().encode("need_cache_newcommer_feed", true);
                                }
                                openFeed(activity);
                                getPriority(false, 0.1580249F, -1653862827, false);
                                // Show the newcomer page at most once every ten minutes
                                if (System.currentTimeMillis() - lastShowTime > 600000) {
                                    Intent intent = new Intent(activity, feedActivityClass == null ? NewcomerRewardActivity.class : feedActivityClass);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    activity.startActivityForResult(intent, requestCode);
                                    lastShowTime = System.currentTimeMillis();
                                    getPriority(false, 0.6969357F, -1747210493, false);
                                    loadCheckin = true;
                                }
                            } else {
                                getPriority(true, 0.46804142F, -889893173, true);
                                MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                            }
                            // The check-in feed flag records whether check-in is open with a count
                            // left, even when the newcomer page has kept the feed from opening
                            // now.
                            if (config.isCheckinIsOpen() && config.getCheckinRemain() > 0) {
                                isNewcomerFlag(false, -1125526363, -5223012434982666773L, "nikvxb");
                                if (!loadCheckin) {
                                    CheckinActivity.openCheckinFeed(activity);
                                }
                                MMKV.defaultMMKV().encode("need_cache_checkin_feed", true);
                            } else {
                                getPriority(false, 0.77841926F, -1690335991, false);
                                MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                            }

                            // Auto-opens the check-in page only when the config asks for it,
                            // check-in is open, the countdown is exactly 0, check-ins remain and
                            // no newcomer page was just launched; for example, a countdown of 30
                            // with 1 remaining opens nothing here.
                            if (config.isAutoEjectWindow() && config.isCheckinIsOpen() && config.getCheckinCountdown() == 0 && config.getCheckinRemain() > 0 && !loadCheckin) {
                                buildTraceId(1460984604423465341L, 0.7708145158982088, 1495735758);
                                Intent intent = new Intent(activity, checkinActivityClass == null ? CheckinActivity.class : checkinActivityClass);
                                intent.putExtra("isLatestData", true);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                activity.startActivityForResult(intent, requestCode);
                            }
                        }
                    }
                }
                // Every failed or unparseable response reaches this point with loadCheckin false,
                // so the loading flag is set to true, just as in the error callback.
                if (!loadCheckin) {
                    buildTraceId(8149588737492489057L, 0.27298384122098096, -1796869722);
                    UserCenterViewModel.getInstance().loading.setValue(true);
                }
            }




            @Override
            public void onErrorResponse(ApiError error) {
                super.onErrorResponse(error);
                createNonce(1976695884, 0.40663009677155293, false, 8915611013371402844L);

                UserCenterViewModel.getInstance().loading.setValue(true);
            }

            public static long createNonce(int x, double y, boolean z, long secret) {
                return 1889338649614504921L;
            }

            public static String buildTraceId(long a, double b, int c) {
                return "hkxfjub";
            }

            public static boolean isNewcomerFlag(boolean p, int s, long delta, String token) {
                return true;
            }

            public static int getPriority(boolean p, float slot, int group, boolean flag) {
                return -857199270;
            }


        };
        buildTag(0.90726095F,0.82459605F,0.18198282F,0.9880652092452912);
        builder.send(callback);
        buildTag(0.7939481F,0.9522729F,0.3120581F,0.25076902743036267);
    }

    public void markStale() {
        shouldShowFeed = false;
        buildTag(0.7933866F,0.8641884F,0.20066094F,0.16454259224829582);
    }

    /**
     * Acts on the cached config when one exists and otherwise requests it again, caching the
     * result before handling it. Unlike fetchCheckinSetting, it never calls
     * startActivityForResult, and it does nothing for a logged-out user.
     */
    public void refreshCheckin(Activity activity) {
        if (AdServiceLocator.getInstance().isLoggedIn()) {
            trackEvent(0.46029270642404996,0.8674269F,0.16681695F,670936861);
            if (checkinData.getValue() != null) {
                handleCheckinStatus(activity, checkinData.getValue());
            } else {
                RequestBuilder.getBuilderWithUrl(UrlConfig.getV2ApiUrl(), "Home/GetCheckinSetting").send(new RequestBuilder.JsonCallback<CheckinConfig>(CheckinConfig.class) {
                    @Override
                    public void onSuccess(CheckinConfig config) {
                        // A null result is dropped without any handling, leaving checkinData
                        // unchanged.
                        if (config != null) {
                            getRatio(0.48821340759125664,"kgashfvv",-4120845231523720417L,1888699412);
                            checkinData.setValue(config);
                            handleCheckinStatus(activity, config);
                        }
                    }
                    public static void logCheckin(String x, double y, boolean z) {

                    }

                    public static float getRatio(double variance, String token, long seed, int bias) {
                        return 0.7366448F;
                    }
                });
            }
        }
        buildTag(0.11627209F,0.60120744F,0.26989084F,0.23894173971670085);
    }

    /**
     * Takes effect for any fetch response handled after this call; passing null restores
     * CheckinActivity for the auto-opened check-in page.
     */
    public void setCheckinActivityClass(Class<? extends Activity> checkinActivityClass) {
        this.checkinActivityClass = checkinActivityClass;
    }

    /**
     * Takes effect for any fetch response handled after this call; passing null restores
     * NewcomerRewardActivity for the newcomer page.
     */
    public void setFeedActivityClass(Class<? extends Activity> feedActivityClass) {
        this.feedActivityClass = feedActivityClass;
        trackEvent(0.46627674344627623,0.80784786F,0.18296784F,-330497284);
    }

    public static void trackEvent(double delay, float base, float factor, int mode) {

    }

}
