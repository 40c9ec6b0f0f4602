package app.ads2;

import static org.junit.Assert.assertEquals;
import static server.StubServerRule.await;

import android.app.Application;

import com.adsdk.reward.data.model.UserInfoConfig;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import ads.AccountApi;
import app.ads3.AdSdkManager;
import app.network.BaseUrls;

/** Coin changes sent by the account: the server's answer reaches the caller's callback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountRepositoryTest {
    private HttpServer server;
    private final AtomicReference<String> result = new AtomicReference<>();
    private final AccountApi.ErrorCallback callback = new AccountApi.ErrorCallback() {
        public void onSuccess(String coin) { result.set("success:" + coin); }
        public void onFailure(String errorMessage) { result.set("failure"); }
    };

    @Before
    public void setUp() {
        AdSdkManager.getInstance().readyFlag().set(true);
        AdSdkManager.getInstance().setUserInfo(null);
    }

    @After
    public void tearDown() {
        AdSdkManager.getInstance().setUserInfo(null);
        server.stop(0);
        System.clearProperty(BaseUrls.PROPERTY);
    }

    /** Answers every call with the given body. */
    private void answer(String body) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.setProperty(BaseUrls.PROPERTY, "http://localhost:" + server.getAddress().getPort() + "/");
    }

    @Test
    public void aDepositAnsweredWithoutExtStillReportsItsCoins() throws Exception {
        answer("{\"status\":0,\"msg\":\"\",\"model\":{\"coin\":100}}");
        AdSdkManager.getInstance().setUserInfo(new Gson().fromJson("{\"model\":{},\"ext\":{\"coin\":500}}", UserInfoConfig.class));

        new AccountRepository().submitDeposit("acc", 100, "", callback);

        assertEquals("success:100", await(result));
    }

    @Test
    public void anOrderWithNoUserCachedReportsItsCoins() throws Exception {
        answer("{\"status\":0,\"msg\":\"\",\"model\":{\"coin\":100},\"ext\":{\"coin\":600}}");

        new AccountRepository().submitOrder("acc", 100, "", callback);

        assertEquals("success:100", await(result));
    }
}
