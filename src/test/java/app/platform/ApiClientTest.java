package app.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static server.StubServerRule.await;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import app.util2.RequestBuilder;
import plib.core.newcomer.bean.NewcomerRewardModel;
import pub.sdk.NetworkApi;
import pub.sdk.PubService;
import pub.sdk.UserApi;
import server.StubServerRule;

/**
 * Requests as the screens send them: app.util2.RequestBuilder through the registered NetworkApi
 * (ApiClient) to the server, with the answer parsed into the caller's model, the "ext" figures
 * handed to the user service, and failures on the caller's error path.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Before
    public void setUp() {
        PubService.getInstance().registerService(NetworkApi.class, new ApiClient());
        PubService.getInstance().registerService(UserApi.class, new UserManager());
    }

    /** Records what one request reports back. */
    static class Recorder<T> implements NetworkApi.RequestCallback<T> {
        final Class<T> clazz;
        final AtomicReference<T> model = new AtomicReference<>();
        final AtomicReference<String> error = new AtomicReference<>();
        final AtomicReference<Boolean> finished = new AtomicReference<>();

        Recorder(Class<T> clazz) {
            this.clazz = clazz;
        }

        @Override public Class<T> getClazz() { return clazz; }
        @Override public void onSuccess(T rsp) { model.set(rsp); }
        @Override public void onError(String msg) { error.set(msg == null ? "" : msg); }
        @Override public void onFinish(boolean success) { finished.set(success); }
    }

    @Test
    public void answerLandsInTheCallersModelAndExtReachesTheUserService() throws Exception {
        Recorder<NewcomerRewardModel> recorder = new Recorder<>(NewcomerRewardModel.class);
        // the placeholder host of the code goes to the server BaseUrls names
        RequestBuilder.newSyncWithUrl("https://main.app.example/v2/", "Home/GetCheckinSetting").send(recorder);
        await(recorder.finished);

        assertTrue(recorder.finished.get());
        NewcomerRewardModel model = recorder.model.get();
        assertNotNull(model);
        assertEquals(7, model.checkinCoinList.size());
        assertTrue(model.isFirstStatus());
        assertNotNull(PubService.getUserService().getUserExt());
    }

    @Test
    public void postParamsChangeTheServerStateAndTheCoinsComeBackInExt() throws Exception {
        Recorder<JSONObject> recorder = new Recorder<>(JSONObject.class);
        RequestBuilder.newAsyncWithUrl("https://main.app.example/v2/", "Home/DoFirst").send(recorder);
        await(recorder.finished);

        assertEquals(5000, recorder.model.get().getInt("coin"));
        assertEquals(5000, PubService.getUserService().getLevel());
    }

    @Test
    public void anErrorStatusReachesOnErrorWithTheServersMessage() throws Exception {
        Recorder<JSONObject> recorder = new Recorder<>(JSONObject.class);
        RequestBuilder.newSyncWithUrl("https://main.app.example/v2/", "Home/NoSuchPath").send(recorder);
        await(recorder.finished);

        assertFalse(recorder.finished.get());
        assertTrue(recorder.error.get().contains("unknown path"));
        assertNull(recorder.model.get());
    }

    @Test
    public void anUnreachableServerReachesOnErrorAndFinishesUnsuccessfully() throws Exception {
        server.getServer().stop();
        Recorder<JSONObject> recorder = new Recorder<>(JSONObject.class);
        RequestBuilder.newSyncWithUrl("https://main.app.example/v2/", "Home/GetCheckinSetting").send(recorder);
        await(recorder.finished);

        assertFalse(recorder.finished.get());
        assertNotNull(recorder.error.get());
    }
}
