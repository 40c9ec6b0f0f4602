package app.network2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static server.StubServerRule.await;

import android.os.Looper;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import ads.AdManager;
import ads.AdRequest;
import app.ads9.SensorsTracker;
import app.network.BaseUrls;
import app.network.http.client.request.error.ApiError;
import app.network.http.client.request.error.NoConnectionError;
import app.network.http.client.request.error.TimeoutError;
import server.StubServerRule;

/**
 * The transport behind every server call: a request reaches the server that BaseUrls names, even
 * when the code gives a placeholder host, and its JSON or its failure comes back on the main
 * thread.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void postToAPlaceholderHostReachesTheServerAndItsAnswerComesBack() throws Exception {
        AtomicReference<JSONObject> answer = new AtomicReference<>();
        AtomicReference<Boolean> onMain = new AtomicReference<>();
        JSONObject params = new JSONObject().put("adcode", "887001");

        ApiClient.getInstance().postJsonRequest("https://main.app.example/v2/", "Home/Checkin", params, response -> {
            onMain.set(Looper.myLooper() == Looper.getMainLooper());
            answer.set(response);
        }, error -> answer.set(new JSONObject()));

        JSONObject response = await(answer);
        assertEquals(0, response.getInt("status"));
        assertEquals(100, response.getJSONObject("model").getInt("coin"));
        assertEquals(100, response.getJSONObject("ext").getInt("coin"));
        assertTrue(onMain.get());
    }

    @Test
    public void getSendsItsParamsAsTheQuery() throws Exception {
        AtomicReference<JSONObject> answer = new AtomicReference<>();

        ApiClient.getInstance().getJsonRequest(null, "Home/AbTest", new JSONObject().put("testid", 7),
                answer::set, error -> answer.set(new JSONObject()));

        assertEquals("7", await(answer).getJSONObject("model").getString("testid"));
    }

    @Test
    public void aServerThatIsDownReachesTheErrorCallback() throws Exception {
        server.getServer().stop();
        AtomicReference<ApiError> failure = new AtomicReference<>();

        ApiClient.getInstance().getJsonRequest(null, "v1/getuser", null, response -> { }, failure::set);

        assertTrue(await(failure) instanceof NoConnectionError);
    }

    @Test
    public void aServerThatNeverAnswersTimesOutToTheErrorCallback() throws Exception {
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Thread acceptor = new Thread(() -> {
                try (Socket ignored = silent.accept()) {
                    Thread.sleep(8000);
                } catch (IOException | InterruptedException ignored) {
                }
            });
            acceptor.start();
            System.setProperty(BaseUrls.PROPERTY, "http://localhost:" + silent.getLocalPort() + "/");
            AtomicReference<ApiError> failure = new AtomicReference<>();

            ApiClient.getInstance().getJsonRequest(null, "v1/getuser", null, response -> { }, failure::set);

            ApiError error = await(failure);
            assertNotNull(error);
            assertTrue(error instanceof TimeoutError);
            acceptor.interrupt();
        }
    }

    @Test
    public void anAnalyticsEventGoesOutAsItsReportsJson() throws Exception {
        AtomicReference<String> body = new AtomicReference<>();
        HttpServer reports = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        reports.createContext("/", exchange -> {
            if ("/".equals(exchange.getRequestURI().getPath())) {
                body.set(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            }
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("{}".getBytes());
            exchange.close();
        });
        reports.start();
        System.setProperty(BaseUrls.PROPERTY, "http://localhost:" + reports.getAddress().getPort() + "/");
        AdManager.init(RuntimeEnvironment.getApplication(), new AdRequest.Builder().withAppId("5001").build(), null);

        SensorsTracker.trackEvent("game_start", new JSONObject().put("level", 3));

        JSONObject sent = new JSONObject(await(body));
        reports.stop(0);
        assertTrue(sent.toString(), sent.has("osVersion") && sent.toString().contains("game_start"));
        assertFalse(sent.has("jsObj"));
    }
}
