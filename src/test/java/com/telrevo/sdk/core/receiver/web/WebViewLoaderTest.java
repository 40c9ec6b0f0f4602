package com.telrevo.sdk.core.receiver.web;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebViewLoaderTest {

    @Test
    public void aShareResultArrivingAfterTheBridgeIsGoneLoadsNothing() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        WebViewLoader loader = new WebViewLoader(webView, null);

        loader.new WxShareResultReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent());

        assertNull(shadowOf(webView).getLastLoadedUrl());
    }
}
