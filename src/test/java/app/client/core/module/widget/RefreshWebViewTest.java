package app.client.core.module.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.talrolor.promotion.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RefreshWebViewTest {

    private RefreshWebView page(Activity activity) {
        activity.setContentView(R.layout.qfq_fragment_broswer);
        RefreshWebView page = activity.findViewById(R.id.tbsWebview);
        page.errorView = activity.findViewById(R.id.netErrorView);
        page.loadUrl("https://h5.test/task");
        return page;
    }

    @Test
    public void onlyAFailedMainPageOfAKnownKindShowsTheErrorView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RefreshWebView page = page(activity);

        page.onReceivedError(activity, -6, "https://h5.test/other.js");
        assertEquals(View.GONE, page.errorView.getVisibility());
        page.onReceivedError(activity, -2, "https://h5.test/task");
        assertEquals(View.GONE, page.errorView.getVisibility());

        page.onReceivedError(activity, -6, "https://h5.test/task");
        assertEquals(View.VISIBLE, page.errorView.getVisibility());
    }

    @Test
    public void withoutNetworkAnyErrorOfTheMainPageShowsTheErrorView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        RefreshWebView page = page(activity);

        page.onReceivedError(activity, -2, "https://h5.test/task");
        assertEquals(View.VISIBLE, page.errorView.getVisibility());
    }
}
