package pub.core.egret.ui.anti_addiction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.network.BaseUrls;
import app.platform.WebRouter;
import pub.core.egret.R;
import pub.sdk.PubService;
import pub.sdk.WebApi;
import server.StubServer;

/**
 * The real-name form checks the ID number (birth date, weighted check character) before anything
 * is sent; a valid adult's ID is registered by the server.
 */
@RunWith(RobolectricTestRunner.class)
public class RealNameAuthActivityTest {
    private StubServer server;
    private RealNameAuthActivity form;

    @Before
    public void setUp() throws IOException {
        server = new StubServer(0);
        server.start();
        System.setProperty(BaseUrls.PROPERTY, server.getBaseUrl());
        PubService.getInstance().registerService(WebApi.class, new WebRouter());
        form = Robolectric.buildActivity(RealNameAuthActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(BaseUrls.PROPERTY);
    }

    private void submit(String idCard) {
        ((EditText) form.findViewById(R.id.edt_name)).setText("张三");
        ((EditText) form.findViewById(R.id.edt_id_card)).setText(idCard);
        form.findViewById(R.id.btn_positive).performClick();
        // past the button's double-tap guard
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    @Test
    public void wrongCheckCharacterIsRefusedAndTheRightOneRegisters() throws Exception {
        submit("110105194912310021");
        assertEquals("身份证校验不通过", ShadowToast.getTextOfLatestToast());

        submit("11010519491231002x");
        long end = System.currentTimeMillis() + 10000;
        while (!form.isFinishing() && System.currentTimeMillis() < end) {
            ShadowLooper.shadowMainLooper().idle();
            Thread.sleep(5);
        }
        assertEquals("您已完成实名登记", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void impossibleBirthDatesAndLettersAreRefusedWithoutACrash() {
        // 1990-02-30 with a matching check character, then letters in the date
        submit("11010519900230001X");
        assertEquals("身份证校验不通过", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        submit("1101051990AB300011");
        assertEquals("身份证校验不通过", ShadowToast.getTextOfLatestToast());
    }
}
