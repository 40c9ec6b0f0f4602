package app.privacy.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ads.AdFactory;
import ads.AdManager;
import ads.BannerListener;
import app.permission.PermissionResultListener;

@RunWith(RobolectricTestRunner.class)
public class SplashManagerTest {

    /** Keeps the result codes the splash manager reports. */
    static final class Codes implements PermissionResultListener {
        final List<Integer> codes = new ArrayList<>();

        @Override
        public void onCode(int resultCode) {
            codes.add(resultCode);
        }

        @Override
        public void onResult(String jsonResult, String err, String state) {
        }
    }

    private Activity activity;
    private FrameLayout container;
    private AdFactory adLayer;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        container = new FrameLayout(activity);
        adLayer = AdManager.getFactory();
    }

    @After
    public void tearDown() {
        AdManager.setFactory(adLayer);
    }

    /** An ad layer whose splash ads are shown and then never answer. */
    private static void useSilentSplashAds() {
        BannerListener silent = (BannerListener) Proxy.newProxyInstance(BannerListener.class.getClassLoader(),
                new Class<?>[] {BannerListener.class}, (proxy, method, args) -> null);
        AdManager.setFactory((AdFactory) Proxy.newProxyInstance(AdFactory.class.getClassLoader(),
                new Class<?>[] {AdFactory.class}, (proxy, method, args) -> method.getReturnType() == BannerListener.class ? silent : null));
    }

    @Test
    public void aSplashAdThatDoesNotAnswerTimesOutAfter15Seconds() {
        useSilentSplashAds();
        Codes codes = new Codes();
        SplashManager.getInstance().addListener(codes);
        SplashManager.getInstance().loadSplashPrimary(activity, container, SplashManager.SPLASH_CODE, false);

        ShadowLooper.idleMainLooper(14900, TimeUnit.MILLISECONDS);
        assertEquals(new ArrayList<Integer>(), codes.codes);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(List.of(4), codes.codes);
    }

    @Test
    public void aSplashAdThatCannotBeMadeReportsAnError() {
        AdManager.setFactory(null);
        Codes codes = new Codes();
        SplashManager.getInstance().addListener(codes);
        SplashManager.getInstance().loadSplashPrimary(activity, container, SplashManager.SPLASH_CODE, false);
        assertEquals(List.of(2), codes.codes);
        // The timeout is cancelled with the error: nothing more arrives.
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        assertEquals(List.of(2), codes.codes);
    }
}
