package app.client.core.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Logging out from the settings page (the page's bridge calls logout with "1") forgets the WeChat
 * login, so the next start doesn't sign in silently, and marks the account as closed.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginSdkManagerTest {

    @Test
    public void logoutForgetsTheWechatLoginAndMarksTheAccountClosed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QfqPreferencesUtil.putString(activity, "login_wx_openid", "openid-1");

        LoginSdkManager.getInstance().logout(activity, true);

        assertEquals("", QfqPreferencesUtil.getString(activity, "login_wx_openid", "unset"));
        assertTrue(QfqPreferencesUtil.getBoolean(activity, "logout_close_account", false));
    }
}
