package pub.core.egret.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import game.jsbridge.JsBridge;
import app.jsbridge.PhoneInfoBridge;
import app.platform.ConfigService;
import pub.sdk.ConfigApi;
import pub.sdk.LoginApi;
import pub.sdk.PubService;
import share.wechat.LoginState;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyWebViewActivityTest {

    private MyWebViewActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyWebViewActivity.class)
                .putExtra("ext_webView_from_url", url);
        return Robolectric.buildActivity(MyWebViewActivity.class, intent).setup().get();
    }

    private static ShadowWebView page(MyWebViewActivity activity) {
        return shadowOf(activity.getWebViewInstance());
    }

    private static String lastScript(MyWebViewActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return page(activity).getLastLoadedUrl();
    }

    @Test
    public void pageAsksForPhoneInfoAndBatteryAndHearsThemBack() {
        MyWebViewActivity activity = open("https://h5.test/task");
        assertEquals("https://h5.test/task", page(activity).getLastLoadedUrl());

        PhoneInfoBridge bridge = (PhoneInfoBridge) page(activity).getJavascriptInterface("QFQ_SYSTEM");
        assertTrue(bridge.getPhoneInfo().contains("\"model\""));

        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 40).putExtra(BatteryManager.EXTRA_SCALE, 100));
        bridge.registerBatteryCallback("onBattery");
        String script = lastScript(activity);
        assertTrue(script, script.startsWith("javascript:onBattery("));
        assertTrue(script, script.contains(",40.000000,"));
    }

    @Test
    public void pageBindsWechatAndHearsTheResult() {
        String[] asked = new String[1];
        PubService.getInstance().registerService(LoginApi.class, new LoginApi() {
            @Override
            public void login(Activity activity, String platform, LoginResultCallback callback) {
                asked[0] = platform;
            }

            @Override
            public void loginWithCode(Activity activity, int loginId, LoginResultCallback callback) {
            }

            @Override
            public String getName() {
                return "login";
            }

            @Override
            public String getVersion() {
                return "1";
            }
        });
        MyWebViewActivity activity = open("https://h5.test/withdraw");
        LoginState.getInstance().setState(false);
        JsBridge bridge = (JsBridge) page(activity).getJavascriptInterface("DRQFQ");
        bridge.bindWechat();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("wechat", asked[0]);

        LoginState.getInstance().setState(true);
        assertEquals("javascript:bindWechatResult(1)", lastScript(activity));
    }

    @Test
    public void backGoesBackInsideThePageThenToThePageWhileItListensThenOut() {
        MyWebViewActivity activity = open("https://h5.test/game");
        page(activity).setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, page(activity).getGoBackInvocations());
        page(activity).setCanGoBack(false);

        JsBridge bridge = (JsBridge) page(activity).getJavascriptInterface("DRQFQ");
        bridge.registerOnBackPressedListen();
        shadowOf(Looper.getMainLooper()).idle();
        activity.onBackPressed();
        assertEquals("javascript:onBack()", lastScript(activity));
        assertFalse(activity.isFinishing());

        bridge.onBackPressedFinished();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pageFetchesAnAbTestAndHearsItsConfigWhole() {
        PubService.getInstance().registerService(ConfigApi.class, new ConfigService() {
            @Override
            public void requestConfigByType(int type, IConfigResponseListener callback) {
                callback.onResponse("{\"rate\":\"5\"}");
            }
        });
        MyWebViewActivity activity = open("https://h5.test/game");
        JsBridge bridge = (JsBridge) page(activity).getJavascriptInterface("DRQFQ");
        bridge.fetchAbTest("7");
        assertEquals("javascript:fetchAbTest(\"7\",\"{\\\"rate\\\":\\\"5\\\"}\")", lastScript(activity));
    }
}
