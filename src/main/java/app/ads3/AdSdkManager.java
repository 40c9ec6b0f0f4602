package app.ads3;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import com.adsdk.reward.data.lifecycle.ActivityTracker;
import com.adsdk.reward.data.model.ChannelInfo;
import com.adsdk.reward.data.model.UserInfoConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicBoolean;

import ad.stats.AdEventStore;
import ads.AdListener;
import ads.AdManager;
import ads.AdRequest;
import app.ads2.AccountRepository;
import app.ads2.AtAdFactory;
import app.net.HttpCallbacks;
import app.network2.ApiClient;
import galnevik.gedvgvhw2.ftewn1.upalcirayn3.ldsqhffn6.AdConfigResponse;

/**
 * The ad SDK's state: its start-up settings, the ad config from the server (ad positions and
 * channels), the user and the ad networks started.
 */
public class AdSdkManager {
    /** The server path of the ad config. */
    private static final String AD_CONFIG_PATH = "ad/config";
    private static final AdSdkManager INSTANCE = new AdSdkManager();

    private final AtomicBoolean ready = new AtomicBoolean(false);
    /** The start-up settings, as given to init. */
    public AdRequest settings;
    public final AppInfo appInfo = new AppInfo();
    private String token;
    private Context context;
    private AdRequest request;
    private AdConfigResponse.AdConfigModel adConfig;
    private String adConfigJson;
    private UserInfoConfig userInfo;
    private ChannelInfo mediaInfo;
    private String oaid;

    public static AdSdkManager getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps the settings, registers the ad factory and the account, and starts at once.
     */
    public void init(Context context, AdRequest request, AdListener listener) {
        this.context = context.getApplicationContext();
        this.request = request;
        this.settings = request;
        if (this.context instanceof Application) {
            ActivityTracker.getInstance().register((Application) this.context);
        }
        AdManager.setFactory(new AtAdFactory());
        AdManager.setAccountApi(new AccountRepository());
        // LoginSdkManager calls init only once consent is given and waits on the listener.
        initSdk(listener);
    }

    /**
     * Loads the ad config; the SDK is ready once it is there.
     */
    public void initSdk(final AdListener listener) {
        if (context == null) {
            if (listener != null) {
                listener.onFailure("not initialized");
            }
            return;
        }
        ApiClient.getInstance().postJsonRequest(null, AD_CONFIG_PATH, new JSONObject(), new HttpCallbacks.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AdConfigResponse config = response == null ? null : new Gson().fromJson(response.toString(), AdConfigResponse.class);
                if (config == null || config.getModel() == null) {
                    if (listener != null) {
                        listener.onFailure("no ad config");
                    }
                    return;
                }
                adConfigJson = response.optJSONObject("model").toString();
                setAdConfig(config.getModel());
                if (listener != null) {
                    listener.onSuccess();
                }
            }
        }, error -> {
            if (listener != null) {
                listener.onFailure(String.valueOf(error));
            }
        });
    }

    /**
     * Starts the mediation network, which may run only after privacy consent.
     */
    public void initMediation(Application application) {
        String appName = application.getApplicationInfo().loadLabel(application.getPackageManager()).toString();
        MediationInitializer.init(application, appName, getAppId(), request != null && request.isDebug());
    }

    public void setAdConfig(AdConfigResponse.AdConfigModel adConfig) {
        this.adConfig = adConfig;
        ready.set(true);
    }

    public AdConfigResponse.AdConfigModel getAdConfig() {
        return adConfig;
    }

    /** The ad config (the model of the server's answer) as the server sent it. */
    public String getAdConfigJson() {
        return adConfigJson;
    }

    public AtomicBoolean readyFlag() {
        return ready;
    }

    public boolean isInitialized() {
        return ready.get();
    }

    public Context getContext() {
        return context;
    }

    public TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    public String getAppId() {
        return request == null ? null : request.getAppId();
    }

    public String getAppKey() {
        return request == null ? null : request.getAppId();
    }

    /** The name the app is known by to the server: its package. */
    public String getKeyName() {
        return request == null ? null : request.getRegion();
    }

    public String getAppKeyFromInfo() {
        return appInfo.getAppName();
    }

    /** The user's login token. */
    public String getToken2() {
        return token;
    }

    public String getCachedToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getChannel() {
        return request == null ? null : request.getChannel();
    }

    public String getDeviceId() {
        return context == null ? null : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getUserId() {
        return userInfo == null || userInfo.getModel() == null ? null : userInfo.getModel().getId();
    }

    /** The advertising id that the OAID module found, if any. */
    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public UserInfoConfig getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoConfig userInfo) {
        this.userInfo = userInfo;
        this.token = userInfo == null || userInfo.getExt() == null ? null : userInfo.getExt().getToken();
    }

    public ChannelInfo getMediaInfo() {
        return mediaInfo;
    }

    /**
     * Counts a shown ad of the type toward the daily show limits of the ad positions.
     */
    public void reportAdShown(String platform, int type) {
        app.ads8.AdManager.incrementTurnCount(type);
    }

    public void reportAdClick(String platform, int type) {
        AdEventStore.getInstance().recordAdClick(null, type, platform);
    }

    /** The app as the ad SDK knows it. */
    public class AppInfo {
        public String getAppKey() {
            return AdSdkManager.this.getAppKey();
        }

        public String getAppName() {
            return context == null ? null : context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        }

        /** Web pages may pass certificate errors only in a debug start. */
        public boolean isSslTrusted() {
            return request != null && request.isDebug();
        }
    }
}
