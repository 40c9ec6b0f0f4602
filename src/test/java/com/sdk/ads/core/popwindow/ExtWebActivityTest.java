package com.sdk.ads.core.popwindow;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.ads9.AdFacade;
import app.client.core.module.widget.RefreshWebView;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExtWebActivityTest {

    @Test
    public void recreatedFromItsSavedStateItLoadsTheLinkItWasOpenedWith() {
        ActivityController<Activity> opener = Robolectric.buildActivity(Activity.class).setup();
        AdFacade.showReward(0, "https://h5.test/outside", "{}", opener.get());
        Intent intent = shadowOf(opener.get()).getNextStartedActivity();
        ActivityController<ExtWebActivity> controller = Robolectric.buildActivity(ExtWebActivity.class, intent).setup();

        controller.recreate();

        RefreshWebView page = controller.get().findViewById(com.sdk.ads.R.id.tbsWebview);
        assertEquals("https://h5.test/outside", shadowOf((WebView) page.getView()).getLastLoadedUrl());
    }
}
