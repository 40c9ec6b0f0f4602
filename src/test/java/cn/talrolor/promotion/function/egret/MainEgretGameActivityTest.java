package cn.talrolor.promotion.function.egret;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import ads.core.loader.helper.AdLoaderHelperTest;
import app.ads9.AdFacade;
import app.client.core.ui.provider.InitProvider;
import app.location.GameBridge;
import cn.talrolor.promotion.R;
import server.StubServerRule;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The main screen after a start with consent given: the game asks the native side who the user
 * is, how many videos it saw, the ad config and its http requests; the settings tab shows its rows.
 */
@RunWith(RobolectricTestRunner.class)
public class MainEgretGameActivityTest {
    @Rule
    public final StubServerRule server = new StubServerRule();
    private Activity main;
    private EgretNativeAndroid game;
    private final List<String> answers = new ArrayList<>();

    @Before
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StubServerRule.setUpLikeAPhone(app);
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        app.onCreate();
        Robolectric.setupContentProvider(InitProvider.class, "cn.talrolor.promotion.initprovider");
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        AdLoaderHelperTest.takeLeftoverAd();
        main = Robolectric.buildActivity(MainEgretGameActivity.class, launch).setup().get();
        // Main screens of earlier tests in this process still take the game's start: the game
        // starts again, as the main screen starts it, in a container of the test's own.
        GameBridge.getInstance().release();
        GameBridge.getInstance().init(main);
        FrameLayout container = new FrameLayout(main);
        GameBridge.getInstance().startGame(container, null);
        game = ((EgretNativeAndroid.RootLayout) container.getChildAt(0)).getPlayer();
        Intent splash = shadowOf(main).getNextStartedActivity();
        ActivityController<? extends Activity> splashScreen = Robolectric.buildActivity(
                Class.forName(splash.getComponent().getClassName()).asSubclass(Activity.class), splash).setup();
        settle(80);
        // the splash closes once login and its ad are done
        splashScreen.pause().stop().destroy();
        settle(8);
        game.addGameCallback("qfqActiveSendToJS", message -> answers.add(new String(Base64.decode(message, Base64.DEFAULT))));
        game.addGameCallback("qfqPassiveSendToJS", message -> answers.add(new String(Base64.decode(message, Base64.DEFAULT))));
    }

    @After
    public void stop() {
        AdLoaderHelperTest.takeLeftoverAd();
    }

    private static void settle(int quarters) throws InterruptedException {
        for (int i = 0; i < quarters; i++) {
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void call(String funName, String funId, String... args) throws Exception {
        JSONObject call = new JSONObject().put("nameSpace", "QFQ2019").put("funName", funName).put("funId", funId);
        for (int i = 0; i < args.length; i++) {
            call.put("arg" + (i + 1), args[i]);
        }
        game.callNative("qfqSendToNative", Base64.encodeToString(call.toString().getBytes(), Base64.DEFAULT));
    }

    /** The answer to the game's call of the funId, once it came. */
    private String answer(String funName, String funId) throws Exception {
        for (int i = 0; i < 40; i++) {
            for (String message : answers) {
                JSONObject answer = new JSONObject(message);
                if (funName.equals(answer.getString("funName")) && funId.equals(answer.optString("funId"))) {
                    return answer.getString("arg1");
                }
            }
            settle(1);
        }
        return null;
    }

    private String ask(String funName, String funId, String... args) throws Exception {
        call(funName, funId, args);
        return answer(funName, funId);
    }

    private JsonObject serverExt() throws Exception {
        try (InputStream in = new URL(server.getBaseUrl() + "v1/getUser").openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("ext");
        }
    }

    @Test
    public void theGameGetsTheLoggedInUsersIdAndToken() throws Exception {
        assertEquals(serverExt().get("uid").getAsString(), ask("getMemberId", "1"));
        assertEquals(serverExt().get("token").getAsString(), ask("getToken", "2"));
    }

    @Test
    public void aRewardVideoTheGameShowedRaisesItsVideoCount() throws Exception {
        int before = Integer.parseInt(ask("getVideoCountWithType", "1", "4"));
        call("openVideoAd", "2", "np_reward", "0");
        // the video's result comes back with no id
        assertEquals("1", answer("openVideoAd", ""));
        assertEquals(String.valueOf(before + 1), ask("getVideoCountWithType", "3", "4"));
    }

    @Test
    public void theGamesAdConfigIsTheServersModel() throws Exception {
        JSONObject config = new JSONObject(ask("getAppAdConfigString", "1"));
        assertTrue(config.has("position"));
        assertFalse(config.has("ext"));
    }

    @Test
    public void httpRequestsAreAnsweredUnderTheirIds() throws Exception {
        call("httpRequest", "7", "{\"method\":\"GET\",\"url\":\"" + server.getBaseUrl() + "v1/getUser\",\"headers\":{}}");
        call("httpRequest", "8", "{\"method\":\"GET\",\"url\":\"" + server.getBaseUrl() + "blank\",\"headers\":{}}");
        String first = answer("httpRequest", "7");
        String second = answer("httpRequest", "8");
        assertTrue(first, new JSONObject(first).getJSONObject("request").getString("url").endsWith("v1/getUser"));
        assertTrue(second, new JSONObject(second).getJSONObject("request").getString("url").endsWith("blank"));
    }

    @Test
    public void theSettingsTabShowsItsRowsBelowTheStatusBar() throws Exception {
        ((View) find(main.getWindow().getDecorView(), "设置").getParent()).findViewById(R.id.content).performClick();
        settle(4);
        View row = find(main.getWindow().getDecorView(), "联系客服");
        assertNotNull("no row laid out on screen", row);
        int[] where = new int[2];
        row.getLocationOnScreen(where);
        assertTrue(where[1] >= AdFacade.getStatusBarHeight(main));
        assertTrue(where[1] + row.getHeight() <= main.getWindow().getDecorView().getHeight());
    }
}
