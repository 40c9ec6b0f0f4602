package ads.core.loader.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ads.AdInstance;
import ads.AdLoader;
import ads.AdManager;
import ads.AdRequest;
import ads.ConsentInitializer;
import ads.feed.binding.AdRequestConfig;
import ads.feed.binding.AdResponseCallback;
import ads.feed.binding.FeedCallback;
import ads.feed.binding.ResponseCallback;
import app.ads2.AdPreloader;
import app.ads3.AdSdkManager;
import galnevik.gedvgvhw2.ftewn1.upalcirayn3.ldsqhffn6.AdConfigResponse;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * The screens' ad jobs through AdLoaderHelper, on the ad SDK stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderHelperTest {
    private static final String CONFIG = "{\"status\":0,\"model\":{\"adTurn\":1,\"position\":["
            + "{\"code\":\"np_reward\",\"priority2020\":{\"csj\":1},\"csj\":\"9\"},"
            + "{\"code\":\"pos\",\"priority2020\":{\"csj\":1},\"csj\":\"7\",\"csjRenderType\":1}]}}";
    private Activity activity;
    private FrameLayout container;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        takeLeftoverAd();
        Application app = RuntimeEnvironment.getApplication();
        AdManager.init(app, new AdRequest.Builder().withAppId("5001").withRegion(app.getPackageName()).build(), null);
        AdSdkManager.getInstance().setAdConfig(new Gson().fromJson(CONFIG, AdConfigResponse.class).getModel());
        ConsentInitializer.init(app);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        idle();
    }

    /**
     * The preloader's cache is static, and while its key format is hidden every ad type shares one
     * key: the ad an earlier case preloaded is taken through the preloader's own load, so that it
     * is not served to this case.
     */
    public static void takeLeftoverAd() {
        AdPreloader<Object, Object> preloader = new AdPreloader<>("", 0, "");
        preloader.stop();
        preloader.load(new AdPreloader.AdSource<Object, Object>() {
            public void startLoad(AdPreloader.LoadCallback<Object> callback) { callback.onError2(0, ""); }
            public void deliver(Object ad, Object listener) { }
            public void fail(int code, String message, Object listener) { }
        }, null);
    }

    private static void idle() {
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private ResponseCallback record() {
        return new ResponseCallback() {
            public void onResponse(boolean success, String hashCode) { events.add("response:" + success); }
            public void onVideoSkip() { events.add("skip"); }
        };
    }

    @Test
    public void rewardedVideoOfConfiguredPositionRewards() {
        AdLoaderHelper.loadRewardedVideoByCode(activity, "np_reward", record());
        idle();
        assertEquals("[response:true]", events.toString());
    }

    @Test
    public void rewardedVideoOfUnknownPositionFails() {
        AdLoaderHelper.loadRewardedVideoByCode(activity, "nowhere", record());
        idle();
        assertEquals("[response:false]", events.toString());
    }

    @Test
    public void fullScreenVideo() {
        AdLoaderHelper.loadFullScreenVideoByCode(activity, "pos", record());
        idle();
        assertEquals("[response:true]", events.toString());
    }

    @Test
    public void preloadLeavesRewardVideoReady() {
        assertFalse(AdManager.getInstance().getCheckBridge(activity).getAdInfo(4, "np_reward").isSuccess());
        AdLoaderHelper.preloadAd(activity, "np_reward", true);
        idle();
        assertTrue(AdManager.getInstance().getCheckBridge(activity).getAdInfo(4, "np_reward").isSuccess());
    }

    @Test
    public void interstitial() {
        AdLoaderHelper.loadInteractionAd(activity, 1, "pos", false, new AdInstance.AdCallback() {
            public void onAdShow() { events.add("show"); }
            public void onAdClicked() { events.add("click"); }
            public void onDismiss() { events.add("dismiss"); }
            public void onError(int code, String message) { events.add("error:" + code); }
        });
        idle();
        assertTrue(events.toString(), events.contains("show"));
    }

    @Test
    public void interstitialGoToDetailOpensAdPage() {
        AdLoaderHelper.loadInteractionAdSimple(activity, 1, "pos", true);
        assertEquals("galnevik.gedvgvhw2.ftewn1.upalcirayn3.popwindow.PageAdActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fullInterstitialInContainer() {
        AdLoaderHelper.loadFullInteraction(activity, new AdRequestConfig().setPlacementId("pos").setContainer(container), new AdResponseCallback() {
            public void onResponse(boolean success) { events.add("response:" + success); }
            public void onAdShow() { events.add("show"); }
        });
        idle();
        assertEquals("[show, response:true]", events.toString());
    }

    @Test
    public void feedIntoContainer() {
        AdLoaderHelper.loadFeedByCode(activity, container, "pos", new FeedCallback() {
            public void onAdShow() { events.add("show"); }
            public void onError(int code, String message) { events.add("error:" + code); }
        });
        idle();
        assertEquals("[show]", events.toString());
        assertTrue(container.getChildCount() > 0);
    }

    @Test
    public void nativeFeed() {
        AdLoaderHelper.loadFeedAdDefault(activity, 1, container, "pos", new QfqAdLoader.QfqFeedCallback() {
            public void onAdShow() { events.add("show"); }
            public void onAdError(int code, String message) { events.add("error:" + code); }
        });
        idle();
        assertEquals("[show]", events.toString());
    }

    @Test
    public void nativeFeedWithoutCallbackStillShows() {
        AdLoaderHelper.loadFeedAdDefault(activity, 1, container, "pos", null);
        idle();
        assertTrue(container.getChildCount() > 0);
    }

    @Test
    public void bannerShowsInItsContainer() {
        AdLoaderHelper.loadBanner(activity, "pos", container, new AdLoader.ExpressAdCallback() {
            public void onAdReady() { events.add("ready"); }
            public void onAdShow() { events.add("show"); }
            public void onAdClicked() { }
            public void onAdClose() { }
            public void onError(int code, String message) { events.add("error:" + code); }
        });
        idle();
        assertEquals("[ready, show]", events.toString());
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void splash() {
        AdLoaderHelper.loadSplash(activity, container, "pos", new QfqAdLoader.QfqSplashGoCallback() {
            public void onClick() { events.add("click"); }
            public void onClose() { events.add("close"); }
            public void onError() { events.add("error"); }
        });
        idle();
        assertEquals("[close]", events.toString());
        assertTrue(container.getChildCount() > 0);
    }

    @Test
    public void baiduContentFeed() {
        AdLoaderHelper.loadCpuAdDefault(activity, container, "cpu1", new QfqAdLoader.QfqCpuAdCallback() {
            public void onAdShow() { events.add("show"); }
            public void onAdError(int code, String message) { events.add("error:" + code); }
        });
        idle();
        assertEquals("[show]", events.toString());
        assertEquals(1, container.getChildCount());
    }
}
