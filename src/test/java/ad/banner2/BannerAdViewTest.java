package ad.banner2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.ad.model.ADItemData;
import com.vivo.ad.model.AdError;
import com.vivo.ad.model.c;
import com.vivo.mobilead.model.VivoAdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ad.banner.BannerAd;
import ad.banner.BannerAdParams;
import ad.banner.VivoBannerWrapper;
import ad.callback.AdParams;
import ad.helper.AdConfig2;
import app.splash3.AdSdkManager;
import com.vivo.mobilead.model.VAdConfig;

@RunWith(RobolectricTestRunner.class)
public class BannerAdViewTest {

    private final List<String> events = new ArrayList<>();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void aFetchedAdIsReceivedThenShownOnceItsImageIsLoaded() throws Exception {
        String url = "https://material.test/banner.png";
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(108, 17, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        AdConfig2.getInstance().putMaterial(url, png.toByteArray());
        BannerAdView banner = new BannerAdView(activity, new BannerAdParams.Builder("2001").build(), new BannerCallback() {
            public void onADReceive() { events.add("receive"); }
            public void onADExposure() { events.add("exposure"); }
            public void onADClicked() { events.add("click"); }
            public void onADClosed() { events.add("close"); }
            public void onNoAD(AdError adError) { events.add("noAd"); }
        });
        banner.show();
        banner.onFetchSuccess(Collections.singletonList(
                new ADItemData("ad1", "token", "req", 3, new c(Collections.singletonList(url), "Title", "Desc"))));
        for (int i = 0; i < 50 && !events.contains("exposure"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("[receive, exposure]", events.toString());
        assertEquals(View.VISIBLE, banner.getAdView().getVisibility());
    }

    @Test
    public void aPositionTheAdServerDoesNotKnowFailsThroughTheBannerListener() {
        AdSdkManager.getInstance().init(activity.getApplication(), new VAdConfig("5001"), null);
        BannerAd banner = new BannerAd(activity, new BannerAdParams.Builder("no such position").build(), new AdParams() {
            public void onAdReady() { events.add("ready"); }
            public void onAdShow() { events.add("show"); }
            public void onAdClick() { events.add("click"); }
            public void onAdClosed() { events.add("closed"); }
            public void onAdFailed(VivoAdError error) { events.add("failed " + error.ཛྷ()); }
        });
        FrameLayout content = new FrameLayout(activity);
        activity.setContentView(content);
        content.addView(banner.getView());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[failed 40214]", events.toString());
    }

    @Test
    public void aLoadedVivoCandidateReportsItsReceivedAdAsReady() throws Exception {
        VivoBannerWrapper banner = new VivoBannerWrapper(activity, new BannerAdParams.Builder("2001").build(), new AdParams() {
            public void onAdReady() { events.add("ready"); }
            public void onAdShow() { events.add("show"); }
            public void onAdClick() { events.add("click"); }
            public void onAdClosed() { events.add("closed"); }
            public void onAdFailed(VivoAdError error) { events.add("failed " + error.ཛྷ()); }
        });
        banner.load();
        String url = "https://material.test/banner.png";
        AdConfig2.getInstance().putMaterial(url, new byte[0]);
        // The SDK's banner view hands its fetched ad to the banner view it hosts.
        Field hosted = com.vivo.ad.b.c.class.getDeclaredField("bannerView");
        hosted.setAccessible(true);
        ((BannerAdView) hosted.get(banner.getView())).onFetchSuccess(Collections.singletonList(
                new ADItemData("ad1", "token", "req", 3, new c(Collections.singletonList(url), "Title", "Desc"))));
        assertEquals("[ready]", events.toString());
    }
}
