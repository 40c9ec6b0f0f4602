package app.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static plib.core.newcomer.NewcomerTestSupport.await;
import static plib.core.newcomer.NewcomerTestSupport.startAdSdk;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.nativeview.PagerLayout;
import app.ads9.AdServiceLocator;
import app.module.ConfigService;
import cn.talrolor.promotion.R;
import server.StubServerRule;

/**
 * The main screen's "我的" tab opens the user center, which shows the wallet figures the server
 * sends with its answers; its withdraw button opens the cash-out page.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCenterFragmentTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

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

        // the main screen's tabs come from the server's config, which the ad SDK takes at its start
        startAdSdk();
        await(() -> AdServiceLocator.getInstance().getRemoteConfig() != null);
        // (the list another screen chose earlier in this process gives way to the server's)
        ConfigService.getInstance().setSelectedList(null);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PagerLayout pager = new PagerLayout(host);
        host.setContentView(pager);
        pager.init(host);
        int mine = pager.getModulePos("QFQ_MINE");
        TextView tab = pager.getBottomTabView().getChildAt(mine).findViewById(R.id.tv_name);
        assertEquals("我的", tab.getText().toString());
        pager.getBottomTabView().getChildAt(mine).findViewById(R.id.content).performClick();
        UserCenterFragment fragment = (UserCenterFragment) pager.getModuleAt(mine).getFragment();
        await(() -> fragment.isVisible() && "5000".equals(text(fragment, R.id.totalBeanTv)));

        assertEquals("5000", text(fragment, R.id.totalBeanTv));
        assertEquals("约0.5元", text(fragment, R.id.moneyTv));
        assertEquals("今日获得5000金币", text(fragment, R.id.dailyBeanTv));

        fragment.findViewById(R.id.withdrawBtn).performClick();
        assertNotNull(shadowOf(host).getNextStartedActivity());
    }
}
