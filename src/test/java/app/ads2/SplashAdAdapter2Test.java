package app.ads2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.StubServerRule.await;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import com.adsdk.reward.data.model.AdInfo;
import com.adsdk.reward.data.model.RewardAdParams;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ads.AdManager;
import ads.AdRequest;
import ads.BannerListener;
import app.ads3.AdSdkManager;
import app.network.BaseUrls;
import galnevik.gedvgvhw2.ftewn1.upalcirayn3.ldsqhffn6.AdConfigResponse;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashAdAdapter2Test {

    @Test
    public void aClickOnTheSplashGoesToTheAnalyticsAsAClick() throws Exception {
        List<String> reports = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            reports.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        System.setProperty(BaseUrls.PROPERTY, "http://localhost:" + server.getAddress().getPort() + "/");
        AdSdkManager.getInstance().setAdConfig(new Gson().fromJson("{\"model\":{\"isForceWaterfall\":1}}",
                AdConfigResponse.class).getModel());
        AdManager.init(RuntimeEnvironment.getApplication(), new AdRequest.Builder().withAppId("5001").build(), null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        // The host leaves the screen's window hidden; a phone's window manager shows it.
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        shadowOf(Looper.getMainLooper()).idle();
        RewardAdParams params = new RewardAdParams.Builder().adCode("np_splash").build();
        new SplashAdAdapter2(params, new AdInfo("4001", "", 0), "splash", activity).showBanner(container, new BannerListener.SplashListener() {
            public void onAdFail(String code, String error) { }
            public void onAdClicked() { }
            public void onTimeout() { }
            public void onAdClose() { }
            public void onError(int code, String message, String state) { }
        }, false);
        shadowOf(Looper.getMainLooper()).idle();

        container.getChildAt(0).performClick();
        await(() -> reports.stream().anyMatch(body -> body.contains("ad_click") || body.contains("ad_load")));
        server.stop(0);
        System.clearProperty(BaseUrls.PROPERTY);
        assertTrue(reports.toString(), reports.stream().anyMatch(body -> body.contains("ad_click")));
    }
}
