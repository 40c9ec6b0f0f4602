package pub.core.egret.ui.anti_addiction;

import static org.junit.Assert.assertEquals;
import static server.StubServerRule.await;

import android.widget.EditText;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.platform.WebRouter;
import pub.core.egret.R;
import pub.sdk.PubService;
import pub.sdk.WebApi;
import server.StubServerRule;

/**
 * The real-name form checks the ID number (birth date, weighted check character) before anything
 * is sent; a valid adult's ID is registered by the server.
 */
@RunWith(RobolectricTestRunner.class)
public class RealNameAuthActivityTest {
    @Rule
    public final StubServerRule server = new StubServerRule();
    private RealNameAuthActivity form;

    @Before
    public void setUp() {
        PubService.getInstance().registerService(WebApi.class, new WebRouter());
        form = Robolectric.buildActivity(RealNameAuthActivity.class).setup().get();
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
        await(form::isFinishing);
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
