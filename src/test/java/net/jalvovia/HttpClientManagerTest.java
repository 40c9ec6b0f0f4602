package net.jalvovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import pub.core.egret.EgretConfigure;
import pub.core.egret.storage.EgretRequest;
import pub.core.egret.storage.EgretResponse;
import server.StubServerRule;

/**
 * The game's httpRequest: an EgretRequest goes out over OkHttp with its method, body and timeouts,
 * and its answer or failure comes back as an EgretResponse.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpClientManagerTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Before
    public void setUp() {
        EgretConfigure.appContext = RuntimeEnvironment.getApplication();
    }

    private static EgretResponse execute(EgretRequest request) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<EgretResponse> result = new AtomicReference<>();
        HttpClientManager.getInstance().execute(request, response -> {
            result.set(response);
            done.countDown();
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return result.get();
    }

    @Test
    public void postSendsTheMapBodyAsJsonAndReturnsTheAnswer() throws Exception {
        EgretRequest request = new EgretRequest.Builder().method("POST").url(server.getBaseUrl() + "v2/Home/Checkin")
                .body(Collections.singletonMap("adcode", "887001")).build();

        EgretResponse response = execute(request);

        assertTrue(response.isSuccess());
        assertEquals(200, response.getStatusCode());
        JSONObject body = new JSONObject((String) response.getBody());
        // a check-in through a video (its ad code in the body) pays the first day's 100 coins
        assertEquals(100, body.getJSONObject("model").getInt("coin"));
    }

    @Test
    public void anUnreachableServerAnswersWithAMessageAndNoSuccess() throws Exception {
        String url = server.getBaseUrl() + "v1/getuser";
        server.getServer().stop();

        EgretResponse response = execute(new EgretRequest.Builder().url(url).build());

        assertFalse(response.isSuccess());
        assertNotNull(response.getMessage());
    }

    @Test
    public void aRequestWithItsOwnShortTimeoutFailsWhenTheServerIsSilent() throws Exception {
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Thread acceptor = new Thread(() -> {
                try (Socket ignored = silent.accept()) {
                    Thread.sleep(8000);
                } catch (IOException | InterruptedException ignored) {
                }
            });
            acceptor.start();
            EgretRequest request = new EgretRequest.Builder().url("http://localhost:" + silent.getLocalPort() + "/")
                    .readTimeout(500).build();

            EgretResponse response = execute(request);

            assertFalse(response.isSuccess());
            assertNotNull(response.getMessage());
            acceptor.interrupt();
        }
    }
}
