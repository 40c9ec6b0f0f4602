package app.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import webview.BaseJsBridge;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrivacyWebActivityTest {

    @Test
    public void pageOpensTheNextPageThroughItsBridge() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyWebActivity.class)
                .putExtra("ext_webView_from_url", "https://h5.test/privacy");
        PrivacyWebActivity activity = Robolectric.buildActivity(PrivacyWebActivity.class, intent).setup().get();
        ShadowWebView webView = shadowOf(activity.getWebViewInstance());
        assertEquals("https://h5.test/privacy", webView.getLastLoadedUrl());
        assertEquals(100, activity.getWebViewInstance().getSettings().getTextZoom());

        BaseJsBridge bridge = (BaseJsBridge) webView.getJavascriptInterface("DRQFQ");
        bridge.openInnerWeb("https://h5.test/protocol", "{\"title\":\"t\"}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://h5.test/protocol", next.getStringExtra("ext_webView_from_url"));
        assertTrue(next.getBooleanExtra("fromweb", false));
    }
}
