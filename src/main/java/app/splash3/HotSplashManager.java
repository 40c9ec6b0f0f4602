/*
 * Keeps at most one warm-start splash ad ready for when the app comes back from the background.
 * loadAd requests an ad and downloads its material. It then either caches the ad at once (app in
 * background) or first decodes its bitmap in LoadBitmapTask, which caches it afterwards.
 * requestHotSplash hands out the cached ad only after enough background time, and only if its
 * material is ready and not expired. All cache access goes through LOCK, and a version counter
 * stamped on each ad by takeCachedAd lets cacheAd reject a stale ad that was replaced while it was
 * out.
 */
package app.splash3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.vivo.ad.model.ADItemData;
import com.vivo.ad.model.AdConfig;
import com.vivo.ad.model.AdError;
import com.vivo.ad.model.Deeplink;
import com.vivo.ad.model.e;
import com.vivo.mobilead.model.Constants;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import ad.helper.AdLog;
import ad.helper.AdReporter;
import ad.helper.AdThreads;
import ad.helper.MessageUtil;
import ad.helper.NetworkTypeUtil;
import ad.helper.RequestInfo;
import ad.helper.ResourceUtils;
import ad.helper.ViewUtils;
import material.AdLoadCallbacks;
import task.SafeRunnable;
import ad.helper.AdConfig2;
import palette.ColorPalette;
import ad.constants.SdkConstants;
import lifecycle.LifecycleMonitor;

public class HotSplashManager {
    private static final String TAG = "HotSplashManager";
    /**
     * Zero-length array used only as the monitor guarding cachedAd and version.
     */
    private static final byte[] LOCK = new byte[0];
    private HotSplashAd cachedAd;
    private boolean enabled = false;
    private String appId;
    private String positionId;
    private long lastRequestTime = -1L;
    private AtomicBoolean loading = new AtomicBoolean(false);
    /**
     * Bumped on every accepted cacheAd; an ad taken out carries the value current at that moment,
     * so a later mismatch marks it as stale.
     */
    private int version = 0;
    /**
     * Minimum gap between requests in seconds, since loadAd divides elapsed milliseconds by 1000;
     * the two below are compared with the monitor's background times, and updateAdConfig
     * overwrites all three.
     */
    private long warmStartRequestInterval = 3600L;
    private long warmStartTotalInterval = 1800L;
    private long warmStartCurrentInterval = 600L;
    private int orientation;
    private LifecycleMonitor lifecycleMonitor;


    /**
     * The holder defers creating the instance until getInstance first touches it, and class
     * initialisation makes that creation happen once.
     */
    public static class SingletonHolder {
        private static final HotSplashManager instance = new HotSplashManager();

        public static HotSplashManager getInstance() {
            return instance;
        }
    }

    public static HotSplashManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Must be paired with setLifecycleMonitor, because requestHotSplash and the load callbacks
     * dereference the monitor once enabled is true.
     */
    public void enableHotSplash(String appId, int orientation) {
        this.enabled = true;
        this.appId = appId;
        this.orientation = orientation;
    }

    public int getOrientation() {
        return this.orientation;
    }

    public void setLifecycleMonitor(LifecycleMonitor lifecycleMonitor) {
        this.lifecycleMonitor = lifecycleMonitor;
    }

    public String getAppId() {
        return this.appId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void cacheAd(HotSplashAd ad) {
        synchronized (LOCK) {
            //只缓存未取出过的广告、版本与当前一致的广告或已在缓存中的广告，其余直接回收
            if (ad.getVersion() == -1 || ad.getVersion() == this.version || ad == this.cachedAd) {
                this.version++;
                this.cachedAd = ad;
            } else {
                ad.recycle2();
            }
        }
    }

    /**
     * Clears the slot only if the ad still carries the current version, so releasing an ad that
     * was already replaced leaves the newer cached ad in place.
     */
    public void releaseCachedAd(HotSplashAd hotSplashAd) {
        synchronized (LOCK) {
            if (this.version == hotSplashAd.getVersion()) {
                this.cachedAd = null;
            }
        }
    }

    /**
     * Does not remove the ad; it stamps it with the current version so later cacheAd and
     * releaseCachedAd calls can tell whether it is still the cached one.
     */
    private HotSplashAd takeCachedAd() {
        synchronized (LOCK) {
            if (this.cachedAd != null) {
                this.cachedAd.setVersion(this.version);
            }
            return this.cachedAd;
        }
    }

    /**
     * Returns null unless hot splash is on, both background durations reach their thresholds, and
     * a cached ad has ready, unexpired material. Example with defaults: a total background time of
     * 2000 and a current one of 500 fails, because 500 is below 600.
     */
    public HotSplashAd requestHotSplash() {
        if (this.enabled) {
            if (this.lifecycleMonitor.getBackgroundTime() < this.warmStartTotalInterval || this.lifecycleMonitor.getCurrentBackgroundTime() < this.warmStartCurrentInterval) {
                AdLog.verbose(TAG, "not enough time in the background");
                return null;
            }
            HotSplashAd cachedAd = takeCachedAd();
            if (cachedAd == null || !cachedAd.isReady()) {
                AdLog.verbose(TAG, "ad mateirals not ready.");
                return null;
            } else if (cachedAd.getAdItem().isExpired()) {
                AdLog.verbose(TAG, "ad mateirals expired.");
                // An expired ad is reported, dropped from the cache and has its bitmap freed, so
                // it is never shown.
                AdReporter.reportExpired(cachedAd.getAdItem(), "3", this.positionId);
                releaseCachedAd(cachedAd);
                cachedAd.recycle2();
                return null;
            } else {
                // The shown ad leaves the cache, so another hot splash needs a new loadAd.
                releaseCachedAd(cachedAd);
                this.lifecycleMonitor.markHotSplashShown();
                return cachedAd;
            }
        }
        AdLog.verbose(TAG, "hot splash is not turned on");
        return null;
    }

    public void loadAd() {
        if (!this.enabled) {
            AdLog.verbose(TAG, "hot splash is not turned on");
        } else if (AdSdkManager.getInstance().getContext() != null && !NetworkTypeUtil.isConnected(AdSdkManager.getInstance().getContext())) {
            AdLog.verbose(TAG, "network not connected");
        } else if ((System.currentTimeMillis() - this.lastRequestTime) / 1000 >= this.warmStartRequestInterval && this.loading.compareAndSet(false, true)) {
            AdThreads.executeCached(MessageUtil.builder().count(10).adType("3").withToken(RequestInfo.getToken()).appId(this.appId).positionId(this.positionId).load(new MessageUtil.ResultCallback() {
                @Override
                public void onSuccess(List<ADItemData> list) {
                    // Only the first ad in the returned list is used.
                    ADItemData aDItemData = list.get(0);
                    //下载广告素材
                    AdThreads.executeBounded(new AdLoadCallbacks.DownloadTask(aDItemData, new AdLoadCallbacks.AdLoadListener() {
                        @Override
                        public void onLoaded(ADItemData aDItemData2) {
                            HotSplashAd hotSplashAd = new HotSplashAd(aDItemData);
                            // In the background the ad is cached without a bitmap and stays not
                            // ready until prepareCachedAd decodes it; in the foreground the bitmap
                            // is decoded first and LoadBitmapTask then caches the ad.
                            if (HotSplashManager.this.lifecycleMonitor.isInBackground()) {
                                HotSplashManager.this.cacheAd(hotSplashAd);
                            } else {
                                //拿到广告数据构造的hotSplash广告，然后通过LoadBitmapTask加载bitmap数据，设置到hotSplashAd的bitmap中
                                AdThreads.executeCached(HotSplashManager.this.new LoadBitmapTask(hotSplashAd, HotSplashManager.this.orientation));
                            }
                            AdReporter.reportEvent(aDItemData2, Constants.AdEventType.LOADED, HotSplashManager.this.positionId);
                            AdReporter.reportLoad(aDItemData2, "3", HotSplashManager.this.positionId, HotSplashManager.this.orientation, 1, 0, SdkConstants.ReportSource.SOURCE, 1);
                            // The timestamp is set only after a successful material download, so a
                            // failed load does not delay the next try.
                            HotSplashManager.this.lastRequestTime = System.currentTimeMillis();
                            // onLoaded, onFailed and onError each clear the loading flag; if one
                            // path skipped it, every later loadAd would be refused.
                            HotSplashManager.this.loading.compareAndSet(true, false);
                        }

                        @Override
                        public void onFailed(AdError adError, long l) {
                            if (adError == null) {
                                adError = new AdError(40214, "\u4e0b\u8f7d\u5e7f\u544a\u7d20\u6750\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u662f\u5426\u826f\u597d\uff0c\u662f\u5426\u5177\u6709\u6587\u4ef6\u5b58\u50a8\u6743\u9650", null, null);
                            }
                            // Before reporting, the error is tagged with the ad's request id,
                            // material, ad id, token and show priority.
                            adError.㳕(aDItemData.getRequestID());
                            adError.ᗸ(aDItemData.getAdMaterial().f());
                            adError.ᄙ(aDItemData.getAdId());
                            adError.ᝀ(aDItemData.getToken());
                            adError.㪷(aDItemData.getShowPriority());
                            //上报下载广告失败
                            AdReporter.reportError(adError, HotSplashManager.this.appId, HotSplashManager.this.positionId, "3", HotSplashManager.this.orientation, 1, 0, 1, SdkConstants.ReportSource.SOURCE, 1);
                            HotSplashManager.this.loading.compareAndSet(true, false);
                        }
                    }));
                    //拿到logo素材，加载bitmap
                    if (!TextUtils.isEmpty(aDItemData.getAdLogo())) {
                        AdThreads.executeBounded(new AdLoadCallbacks.LogoLoadTask(aDItemData.getAdId(), aDItemData.getAdLogo(), null));
                    }
                    // Timing thresholds follow the config carried by the received ad, or the
                    // defaults if it has none.
                    HotSplashManager.this.updateAdConfig(aDItemData);
                }

                @Override
                public void onError(AdError adError) {
                    //请求广告失败
                    HotSplashManager.this.loading.compareAndSet(true, false);
                    // A failed request resets all three thresholds to their defaults.
                    HotSplashManager.this.updateAdConfig(null);
                    AdReporter.reportError(adError, HotSplashManager.this.appId, HotSplashManager.this.positionId, "3", HotSplashManager.this.orientation, 1, 0, 1, SdkConstants.ReportSource.SOURCE, 1);
                }
            }));
        }
    }

    /**
     * Runs LoadBitmapTask only for a cached ad whose material is not yet ready, such as one cached
     * while the app was in the background.
     */
    public void prepareCachedAd() {
        HotSplashAd cachedAd = takeCachedAd();
        if (cachedAd == null || cachedAd.isReady()) {
            return;
        }
        AdThreads.executeCached(new LoadBitmapTask(cachedAd, this.orientation));
    }

    /**
     * Decodes the ad's material image on a worker thread, adds the colour and mask that material
     * type 20 needs, then returns the ad to the cache through cacheAd.
     */
    public class LoadBitmapTask extends SafeRunnable {
        private HotSplashAd ad;
        private int orientationType;

        public LoadBitmapTask(HotSplashAd ad, int orientationType) {
            this.ad = ad;
            this.orientationType = orientationType;
        }

        @Override
        public void run() {
            Context context = AdSdkManager.getInstance().getContext();
            if (context == null) {
                return;
            }
            ADItemData adItem = this.ad.getAdItem();
            // Only the first image URL of the material is loaded.
            Bitmap loadBitmap = AdConfig2.getInstance().loadBitmap((String) adItem.getAdMaterial().c().get(0));
            if (loadBitmap != null) {
                this.ad.setBitmap(loadBitmap);
                e normalAppInfo = adItem.getNormalAppInfo();
                if (normalAppInfo != null && ViewUtils.isAppInstalled(context, normalAppInfo.getAppPackage())) {
                    Deeplink normalDeeplink = adItem.getNormalDeeplink();
                    if (normalDeeplink != null) {
                        normalDeeplink.getStatus();
                    }
                }
                Deeplink rpkDeeplink = adItem.getRpkDeeplink();
                if (rpkDeeplink != null) {
                    rpkDeeplink.getStatus();
                }
                adItem.isRpkAd();
                // For this material type isReady stays false until the palette listener sets
                // priority from the extracted colour, with #55C5FF as the fallback colour.
                if (adItem.getMaterialType() == 20) {
                    new ColorPalette.Builder(loadBitmap).generate(new ColorPalette.Listener() {
                        @Override
                        public void onGenerated(ColorPalette colorPalette) {
                            int color = colorPalette.getColor(Color.parseColor("#55C5FF"));
                            LoadBitmapTask.this.ad.setPriority(color);
                        }
                    });
                    // Orientation 1 selects the portrait mask; any other value selects the
                    // landscape one.
                    if (this.orientationType == 1) {
                        this.ad.setDrawable(ResourceUtils.getDrawable(context, "vivo_module_biz_ui_splash_mask_portart.png"));
                    } else {
                        this.ad.setDrawable(ResourceUtils.getDrawable(context, "vivo_module_biz_ui_splash_mask_landscape.png"));
                    }
                }
                HotSplashManager.this.cacheAd(this.ad);
            } else if (this.ad.getVersion() < 0) {
                HotSplashManager.this.cacheAd(this.ad);
            }
        }
    }

    /**
     * A cached ad with its decoded bitmap, mask drawable and palette colour; version -1 means
     * takeCachedAd has never stamped it.
     */
    public static class HotSplashAd {
        private Bitmap bitmap;
        private Drawable drawable;
        private ADItemData adItem;
        /**
         * Integer.MAX_VALUE marks that no palette colour has been set yet.
         */
        private int priority = Integer.MAX_VALUE;
        private int version = -1;

        public HotSplashAd(ADItemData adItemData) {
            this.adItem = adItemData;
        }

        public ADItemData getAdItem() {
            return this.adItem;
        }

        public int getVersion() {
            return this.version;
        }

        public void setVersion(int i) {
            this.version = i;
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public Bitmap getBitmap() {
            return this.bitmap;
        }

        public void setDrawable(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return this.drawable;
        }

        public void setPriority(int i) {
            this.priority = i;
        }

        public int getPriority() {
            return this.priority;
        }

        /**
         * For most material a bitmap is enough; material type 20 also needs a palette colour.
         */
        public boolean isReady() {
            if (this.adItem.getMaterialType() != 20) {
                return this.bitmap != null;
            }
            return (this.bitmap == null || this.priority == Integer.MAX_VALUE) ? false : true;
        }

        /**
         * Frees the bitmap memory unless it is already recycled, then drops both references, so
         * getBitmap returns null afterwards.
         */
        public void recycle2() {
            Bitmap bitmap = this.bitmap;
            if (bitmap != null && !bitmap.isRecycled()) {
                this.bitmap.recycle();
            }
            this.drawable = null;
            this.bitmap = null;
        }
    }

    /**
     * Each threshold takes the config value only when it is positive; zero or negative values, a
     * null ad or a missing config fall back to 3600, 1800 and 600.
     */
    private void updateAdConfig(ADItemData adItemData) {
        if (adItemData != null && adItemData.getAdConfig() != null) {
            AdConfig adConfig = adItemData.getAdConfig();
            this.warmStartRequestInterval = adConfig.getWarmStartReqInterval() > 0 ? adConfig.getWarmStartReqInterval() : 3600L;
            this.warmStartTotalInterval = adConfig.getWarmStartTotalInterval() > 0 ? adConfig.getWarmStartTotalInterval() : 1800L;
            this.warmStartCurrentInterval = adConfig.getWarmStartCurrentInterval() > 0 ? adConfig.getWarmStartCurrentInterval() : 600L;
            return;
        }
        this.warmStartRequestInterval = 3600L;
        this.warmStartTotalInterval = 1800L;
        this.warmStartCurrentInterval = 600L;
    }
}
