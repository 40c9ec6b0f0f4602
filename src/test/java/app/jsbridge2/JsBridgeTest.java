package app.jsbridge2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.sdk.ads.core.popwindow.ExtWebActivity;
import com.telrevo.sdk.core.popwindow.reward.RewardPopActivity;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ads.AdManager;
import ads.AdRequest;
import ads.ConsentInitializer;
import ads.core.loader.helper.AdLoaderHelperTest;
import app.ads3.AdSdkManager;
import app.client.core.module.widget.RefreshWebView;
import app.client.core.web.WebContainerActivity;
import app.host.JsCallback;
import app.webview2.WebViewFragment;
import galnevik.gedvgvhw2.ftewn1.upalcirayn3.ldsqhffn6.AdConfigResponse;
import galnevik.gedvgvhw2.ftewn1.upalcirayn3.popwindow.WebActivity;

/** Calls of the task page's bridge, made as the page makes them, on the bridge of a WebViewFragment. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JsBridgeTest {
    private FragmentActivity activity;
    private WebViewFragment fragment;
    private JsBridge bridge;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AdManager.init(app, new AdRequest.Builder().withAppId("5001").withRegion(app.getPackageName()).build(), null);
        AdSdkManager.getInstance().setAdConfig(new Gson().fromJson("{\"status\":0,\"model\":{\"adTurn\":1,\"position\":["
                + "{\"code\":\"pos\",\"priority2020\":{\"csj\":1},\"csj\":\"7\",\"csjRenderType\":1}]}}",
                AdConfigResponse.class).getModel());
        ConsentInitializer.init(app);
        AdLoaderHelperTest.takeLeftoverAd();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new WebViewFragment();
        fragment.setArguments(new Bundle());
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        bridge = new JsBridge(fragment);
        bridge.setFragment(fragment);
    }

    private static void idle() {
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    @Test
    public void pageAsksForAFullScreenVideoAndHearsItsCloseBack() {
        bridge.showVideoAdWithType(5, "pos", "{}");
        idle();
        WebView page = (WebView) ((RefreshWebView) fragment.getWebView()).getView();
        assertEquals("javascript:7(0)", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void pageOpensARewardPopWindowAndClosesIt() {
        bridge.openExpPopDialog("https://h5.test/task", "{}");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        RewardPopActivity pop = Robolectric.buildActivity(RewardPopActivity.class, intent).setup().get();
        assertTrue(!pop.isFinishing());

        bridge.closeDialog("https://h5.test/task");
        idle();
        assertTrue(pop.isFinishing());
    }

    /** The screen the bridge started, checked to be of the class, and what it shows. */
    private String shownOn(Class<? extends android.app.Activity> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        android.app.Activity page = Robolectric.buildActivity(screen, intent).setup().get();
        return shadowOf((WebView) ((RefreshWebView) page.findViewById(com.sdk.ads.R.id.tbsWebview)).getView()).getLastLoadedUrl();
    }

    @Test
    public void pageOpensAnOutsideLinkAndATaskPageEachOnItsOwnScreen() {
        bridge.openWebModuleWithType(0, "https://h5.test/outside", "外链");
        assertEquals("https://h5.test/outside", shownOn(ExtWebActivity.class));

        bridge.openWebModuleWithType(1, "https://h5.test/task", null);
        assertEquals("https://h5.test/task", shownOn(WebActivity.class));
    }

    /** A page host other than the fragment: a screen with no fragment of its own. */
    private static JsCallback hostOn(android.app.Activity screen) {
        return new JsCallback() {
            public android.app.Activity getPageActivity() { return screen; }
            public void onTitleSet(String title) { }
            public void callPageFunction(String function, String params) { }
            public void setPageFlag(boolean stopPage, String title) { }
            public void onPageShown() { }
            public void onPageLoaded() { }
            public void onPagePaused() { }
            public void onAdResult(int location, String adType) { }
        };
    }

    @Test
    public void pageStopsItsContainersPullToRefreshFromTheBridgeThread() throws Exception {
        WebContainerActivity page = Robolectric.buildActivity(WebContainerActivity.class).setup().get();
        page.getSwipeRefreshLayout().setRefreshing(true);
        JsBridge pageBridge = new JsBridge(hostOn(page));
        pageBridge.setFragment(fragment);
        AtomicReference<Throwable> failure = new AtomicReference<>();
        Thread bridgeThread = new Thread(pageBridge::stopPullToRefresh);
        bridgeThread.setUncaughtExceptionHandler((thread, e) -> failure.set(e));
        bridgeThread.start();
        bridgeThread.join();
        idle();
        assertNull(failure.get());
        assertFalse(page.getSwipeRefreshLayout().isRefreshing());
    }

    @Test
    public void pageOfAScreenWithoutAFragmentStopsItsPullToRefresh() {
        new JsBridge(hostOn(activity)).stopPullToRefresh();
    }

    private WeakReference<JsCallback> videoStartedByAPageThatGoes() {
        JsCallback page = hostOn(activity);
        new JsBridge(page).showVideoAdWithType(4, "pos", "{}");
        return new WeakReference<>(page);
    }

    @Test
    public void videoEndingAfterItsPageWasCollectedReachesNoPage() throws Exception {
        WeakReference<JsCallback> page = videoStartedByAPageThatGoes();
        for (int i = 0; i < 50 && page.get() != null; i++) {
            System.gc();
            Thread.sleep(20);
        }
        assertNull(page.get());
        idle();
    }
}
