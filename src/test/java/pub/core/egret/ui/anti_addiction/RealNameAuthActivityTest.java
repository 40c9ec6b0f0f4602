package pub.core.egret.ui.anti_addiction;

import static org.junit.Assert.assertEquals;
import static server.StubServerRule.await;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.TimeUnit;

import app.platform.WebRouter;
import pub.core.egret.R;
import pub.core.egret.manager.anti_addiction.AntiAddictionManager;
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
    public void aHolderPastTheir18thBirthdayRegistersAsAnAdult() throws Exception {
        // the game's check opens the form (a minor's registration would go back to it); the
        // holder was born 18 years and 3 months ago, the check character found as GB 11643 does
        AntiAddictionManager.getInstance().start(Robolectric.buildActivity(Activity.class).setup().get(), () -> { });
        String id = "110105" + LocalDate.now().minusYears(18).minusMonths(3).format(DateTimeFormatter.BASIC_ISO_DATE) + "123";
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ((1 << (17 - i)) % 11);
        }
        submit(id + "10X98765432".charAt(sum % 11));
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
