package ads.core.loader.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import android.widget.FrameLayout;

import ads.AdInstance;
import ads.AdLoader;
import ads.feed.binding.AdRequestConfig;
import ads.feed.binding.AdResponseCallback;
import ads.feed.binding.FeedCallback;
import vch.qqf.common.loader.QfqAdLoader;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ads.AdManager;
import ads.AdRequest;
import ads.ConsentInitializer;
import ads.feed.binding.ResponseCallback;
import app.ads3.AdSdkManager;
import galnevik.gedvgvhw2.ftewn1.upalcirayn3.ldsqhffn6.AdConfigResponse;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderHelperTest {
    private static final String CONFIG = "{\"status\":0,\"model\":{\"adTurn\":1,\"position\":["
            + "{\"code\":\"np_reward\",\"priority2020\":{\"csj\":1},\"csj\":\"9\"},"
            + "{\"code\":\"pos\",\"priority2020\":{\"csj\":1},\"csj\":\"7\",\"csjRenderType\":1}]}}";
    private Activity activity;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AdManager.init(app, new AdRequest.Builder().withAppId("5001").withRegion(app.getPackageName()).build(), null);
        AdSdkManager.getInstance().setAdConfig(new Gson().fromJson(CONFIG, AdConfigResponse.class).getModel());
        ConsentInitializer.init(app);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ResponseCallback record() {
        return new ResponseCallback() {
            @Override
            public void onResponse(boolean success, String hashCode) {
                events.add("response:" + success);
            }

            @Override
            public void onVideoSkip() {
                events.add("skip");
            }
        };
    }

    @Test
    public void rewardedVideoOfConfiguredPositionRewards() {
        AdLoaderHelper.loadRewardedVideoByCode(activity, "np_reward", record());
        for (int i = 0; i < 5; i++) idle();
        assertEquals("[response:true]", events.toString());
    }

    @Test
    public void rewardedVideoOfUnknownPositionFails() {
        AdLoaderHelper.loadRewardedVideoByCode(activity, "nowhere", record());
        for (int i = 0; i < 5; i++) idle();
        assertEquals("[response:false]", events.toString());
    }

    private void idleAll() {
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        }
    }

    @Test
    public void fullScreenVideo() {
        AdLoaderHelper.loadFullScreenVideoByCode(activity, "pos", record());
        idleAll();
        assertEquals("[response:true]", events.toString());
    }

    @Test
    public void interstitial() {
        AdLoaderHelper.loadInteractionAd(activity, 1, "pos", false, new AdInstance.AdCallback() {
            public void onAdShow() { events.add("show"); }
            public void onAdClicked() { events.add("click"); }
            public void onDismiss() { events.add("dismiss"); }
            public void onError(int code, String message) { events.add("error:" + code); }
        });
        idleAll();
        assertTrue(events.toString(), events.contains("show"));
    }

    @Test
    public void fullInterstitialInContainer() {
        FrameLayout container = new FrameLayout(activity);
        AdLoaderHelper.loadFullInteraction(activity, new AdRequestConfig().setPlacementId("pos").setContainer(container), new AdResponseCallback() {
            public void onResponse(boolean success) { events.add("response:" + success); }
            public void onAdShow() { events.add("show"); }
        });
        idleAll();
        assertEquals("[show, response:true]", events.toString());
    }

    @Test
    public void feedIntoContainer() {
        FrameLayout container = new FrameLayout(activity);
        AdLoaderHelper.loadFeedByCode(activity, container, "pos", new FeedCallback() {
            public void onAdShow() { events.add("show"); }
            public void onError(int code, String message) { events.add("error:" + code); }
        });
        idleAll();
        assertEquals("[show]", events.toString());
        assertTrue(container.getChildCount() > 0);
    }

    @Test
    public void nativeFeed() {
        FrameLayout container = new FrameLayout(activity);
        AdLoaderHelper.loadFeedAdDefault(activity, 1, container, "pos", new QfqAdLoader.QfqFeedCallback() {
            public void onAdShow() { events.add("show"); }
            public void onAdError(int code, String message) { events.add("error:" + code); }
        });
        idleAll();
        assertEquals("[show]", events.toString());
    }

    @Test
    public void banner() {
        FrameLayout container = new FrameLayout(activity);
        AdLoaderHelper.loadBanner(activity, "pos", container, new AdLoader.ExpressAdCallback() {
            public void onAdShow() { events.add("show"); }
            public void onAdClicked() { }
            public void onAdClose() { }
            public void onError(int code, String message) { events.add("error:" + code); }
        });
        idleAll();
        assertEquals("[show]", events.toString());
    }

    @Test
    public void splash() {
        FrameLayout container = new FrameLayout(activity);
        AdLoaderHelper.loadSplash(activity, container, "pos", new QfqAdLoader.QfqSplashGoCallback() {
            public void onClick() { events.add("click"); }
            public void onClose() { events.add("close"); }
            public void onError() { events.add("error"); }
        });
        idleAll();
        assertTrue(events.toString(), container.getChildCount() > 0 || events.contains("close"));
    }

    @Test
    public void rewardDialogThenVideo() {
        AdLoaderHelper.loadRewardDialog(activity, 4, "np_reward", "看视频领", 100, "金币", record());
        idleAll();
        assertEquals("[response:true]", events.toString());
    }
}
