package app.webview2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import ads.AdManager;
import app.ads2.AccountRepository;
import app.client.core.module.widget.RefreshWebView;
import com.adsdk.reward.data.model.UserProfile;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebViewFragmentTest {

    @Test
    public void opensThePageItIsGivenAndAFailedLoadShowsTheNetErrorViewWhoseButtonReloads() {
        AdManager.setAccountApi(new AccountRepository());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(new Bundle());
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        RefreshWebView page = (RefreshWebView) fragment.getWebView();
        WebView systemView = (WebView) page.getView();
        ShadowWebView shadow = shadowOf(systemView);
        assertEquals(View.GONE, page.errorView.getVisibility());
        fragment.updatePage("https://h5.test/task", "{}");
        assertEquals("https://h5.test/task", shadow.getLastLoadedUrl());

        shadow.getWebViewClient().onReceivedError(systemView, -6, "connect failed", page.getOriginalUrl());
        assertEquals(View.VISIBLE, page.errorView.getVisibility());

        page.errorView.reloadButton.performClick();
        assertEquals(1, shadow.getReloadInvocations());
    }

    @Test
    public void closingThePageLeavesNoReceiverOfItsListening() throws Exception {
        AdManager.setAccountApi(new AccountRepository());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Field receivers = LocalBroadcastManager.class.getDeclaredField("mReceivers");
        receivers.setAccessible(true);
        Map<?, ?> registered = (Map<?, ?>) receivers.get(LocalBroadcastManager.getInstance(activity));
        int before = registered.size();
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(new Bundle());
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();

        assertEquals(before, registered.size());
    }

    @Test
    public void openedWithoutAPageUrlItLoadsTheUrlCachedByAnEarlierPage() {
        AdManager.setAccountApi(new AccountRepository() {
            @Override
            public UserProfile getProfile() {
                return new UserProfile();
            }
        });
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebViewFragment earlier = new WebViewFragment();
        earlier.setArguments(new Bundle());
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, earlier).commitNow();
        earlier.updatePage("https://h5.test/task", "{}");

        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(new Bundle());
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();

        WebView systemView = (WebView) ((RefreshWebView) fragment.getWebView()).getView();
        assertEquals("https://h5.test/task", shadowOf(systemView).getLastLoadedUrl());
    }
}
