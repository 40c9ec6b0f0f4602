package splashview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.FrameLayout;

import com.vivo.ad.model.ADItemData;
import com.vivo.ad.model.AdError;
import com.vivo.ad.model.c;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ad.helper.AdConfig2;
import ads.splash.SplashAdParams;

@RunWith(RobolectricTestRunner.class)
public class SplashAdViewTest {

    private final List<String> events = new ArrayList<>();

    @Test
    public void aLoadedAdShowsWhenReadyAndClosesWhenItsCountdownEnds() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        String url = "https://material.test/splash.png";
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(9, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        AdConfig2.getInstance().putMaterial(url, png.toByteArray());
        final SplashAdView splash = new SplashAdView(activity, container, null,
                new SplashAdParams.Builder("2001").build(), new AdEventListener() {
            public void onADClicked() { events.add("click"); }
            public void onADDismissed() { events.add("dismissed"); }
            public void onADPresent() { events.add("present"); }
            public void onADFailed(AdError error) { events.add("failed " + error.ཛྷ()); }
        });
        splash.setSplashListener(new ReadyCallback() {
            public void run() {
                events.add("ready");
                splash.showAd();
            }
        });
        splash.onAdLoaded(Collections.singletonList(
                new ADItemData("ad1", "token", "req", 2, new c(Collections.singletonList(url), "Title", "Desc"))));
        for (int i = 0; i < 50 && !events.contains("present"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("[ready, present]", events.toString());
        assertEquals(1, container.getChildCount());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("[ready, present, dismissed]", events.toString());
    }
}
