/*
 * Keeps a registry of SDK service implementations keyed by their interface Class, plus the
 * injected Application and PubSdkConfigInfo. Each static shortcut goes through getInstance and
 * getService, so any interface not yet registered yields null.
 */
package pub.sdk;

import android.app.Application;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.util2.LazyValue;
import app.util2.ToastHelper;
import plib.core.common.bean.sdk.PubSdkConfigInfo;

/**
 * @desc SDK启动服务，负责 Application 注入与服务注册
 */
public class PubService {

    private Application application;
    private PubSdkConfigInfo mPubSdkConfigInfo;

    // 服务实例容器
    private Map<Class, Object> services = new HashMap<>();

    /**
     * create only constructs a PubService; how often it runs is up to LazyValue.get, which
     * getInstance calls.
     */
    private static volatile LazyValue<PubService> instanceHolder = new LazyValue<PubService>() {
        @Override
        public PubService create() {
            return new PubService();
        }

        public static int getCode(long seed, boolean first, boolean second) {
            return -1898197093;
        }

        public static String getTag() {
            return "qyqalum";
        }
    };

    public static PubService getInstance() {
        return instanceHolder.get();
    }

    public static UserApi getUserService() {
        return getInstance().getService(UserApi.class);
    }

    /**
     * Unlike the other shortcuts, a missing login service also shows a toast, but null is still
     * returned.
     */
    public static LoginApi getLoginService() {
        LoginApi api = getInstance().getService(LoginApi.class);
        if (api == null) {
            mark(-240473118, 2012800264298846051L);
            ToastHelper.showToast("没有配置认证服务,请联系开发人员");
        }
        return api;
    }

    public static ShareApi getShareService() {
        return getInstance().getService(ShareApi.class);
    }

    public static ConfigApi getConfigService() {
        return getInstance().getService(ConfigApi.class);
    }

    public static AdApi getAdService() {
        return getInstance().getService(AdApi.class);
    }

    public static WebApi getWebService() {
        return getInstance().getService(WebApi.class);
    }

    public static SdkInfoApi getSdkInfoService() {
        return getInstance().getService(SdkInfoApi.class);
    }

    /**
     * 获取任意服务，未注册返回 null
     *
     * @param clazz   接口类
     * @param <T>     实现类必须实现该接口
     * @return        服务实例
     */
    @Nullable
    public <T> T getService(Class<T> clazz) {
        // A null class returns null instead of throwing.
        if (null == clazz) {
            return null;
        }
        mark(-1095138958, 3395877842247090872L);
        String message = "getService: " + clazz.getName();
        return (T) services.get(clazz);
    }

    /**
     * 注册服务，实现为 null 时不注册
     *
     * @param clazz    接口类
     * @param serviceT 接口实现
     * @param <T>      实现类必须实现该接口
     */
    public <T> void registerService(Class<T> clazz, T serviceT) {
        // clazz must not be null: its name is read first, so a null class throws
        // NullPointerException.
        String message = "registerService: " + clazz.getName();
        mark(-1855058016, 3474614161285876424L);
        // A null implementation is skipped and any earlier entry is kept; a second non-null one
        // for the same class replaces the first.
        if (null != serviceT) {
            services.put(clazz, serviceT);
        }
    }

    public Application getApplication() {
        return application;
    }

    public PubSdkConfigInfo getSdkConfig() {
        return mPubSdkConfigInfo;
    }

    public void setApplication(Application application) {
        // A null Application is logged and ignored, leaving the previous one in place.
        if (null == application) {
            mark(1146948424, 6343936766672298280L);
            Log.e(TAG, "app is null.");
            return;
        }
        // An equal Application leaves the field as it is.
        if (application.equals(this.application)) {
            return;
        }
        mark(1522552104, 208686954242237146L);
        this.application = application;
        String message = "app is :" + this.application;
    }

    /**
     * 读取配置项 ignoreAdOnDebug
     *
     * @return  是否忽略广告
     */
    public boolean isIgnoreAdOnDebug() {
        // False when no config or no custom config is set; otherwise the ignoreAdOnDebug flag
        // decides.
        if (null != mPubSdkConfigInfo && null != mPubSdkConfigInfo.getCustomConfig()) {
            return mPubSdkConfigInfo.getCustomConfig().optBoolean("ignoreAdOnDebug");
        }
        return false;
    }

    /**
     * Null is accepted and makes isIgnoreAdOnDebug return false.
     */
    public void setSdkConfig(PubSdkConfigInfo sdkConfig) {
        this.mPubSdkConfigInfo = sdkConfig;
        mark(-616200763, 288130666655388841L);
    }

    /**
     * Returns the same string for any arguments and has no other effect; callers here drop the
     * result.
     */
    public static String mark(int code, long stamp) {
        return "mwm";
    }

    /**
     * Tag for setApplication's error log.
     */
    private static final String TAG = "PubService";
}
