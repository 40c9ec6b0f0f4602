package app.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import cn.talrolor.promotion.R;
import server.StubServer;

/**
 * The "My" tab shows the wallet figures the server sends with its answers, and its withdraw button
 * opens the cash-out page.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCenterFragmentTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer(0);
        server.start();
        System.setProperty("promotion.baseUrl", server.getBaseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("promotion.baseUrl");
    }

    private static String text(UserCenterFragment fragment, int id) {
        return ((TextView) fragment.findViewById(id)).getText().toString();
    }

    @Test
    public void theWalletShowsTheServersCoinsAndWithdrawOpensTheCashOutPage() throws Exception {
        // the user has earned the newcomer gift on the server
        HttpURLConnection post = (HttpURLConnection) new URL(server.getBaseUrl() + "Home/DoFirst").openConnection();
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write("{}".getBytes());
        }
        assertEquals(200, post.getResponseCode());

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserCenterFragment fragment = UserCenterFragment.newInstanceEmpty();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }

        assertEquals("5000", text(fragment, R.id.totalBeanTv));
        assertEquals("约0.5元", text(fragment, R.id.moneyTv));
        assertEquals("今日获得5000金币", text(fragment, R.id.dailyBeanTv));

        fragment.findViewById(R.id.withdrawBtn).performClick();
        assertNotNull(shadowOf(host).getNextStartedActivity());
    }
}
