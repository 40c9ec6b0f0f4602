package galnevik.gedvgvhw2.ftewn1.upalcirayn3.popwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.ads2.ActivityLauncher;
import app.ads3.AdSdkManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebActivityTest {

    @Test
    public void opensThePageItsCallerNames() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        new ActivityLauncher().openPage(caller, "https://h5.test/points");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        WebActivity page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("https://h5.test/points", shadowOf((WebView) page.getWebView().getView()).getLastLoadedUrl());
    }

    @Test
    public void aPageThatInterceptsTheBackKeyLeavesTheVolumeKeyToTheSystem() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        new ActivityLauncher().openPage(caller, "https://h5.test/points");
        WebActivity page = Robolectric.buildActivity(WebActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        page.onTitleSet("{\"buttonInfo\":{\"hasInterceptBackBtn\":true}}");

        assertFalse(page.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
    }

    @Test
    public void recreatedFromItsSavedStateItStaysOnItsPage() {
        AdSdkManager.getInstance().setToken("token");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        new ActivityLauncher().openPage(caller, "https://h5.test/points");
        ActivityController<WebActivity> page = Robolectric.buildActivity(WebActivity.class, shadowOf(caller).getNextStartedActivity()).setup();

        page.recreate();

        AdSdkManager.getInstance().setToken(null);
        assertFalse(page.get().isFinishing());
        assertEquals("https://h5.test/points", WebActivity.getUrl(page.get()));
    }
}
