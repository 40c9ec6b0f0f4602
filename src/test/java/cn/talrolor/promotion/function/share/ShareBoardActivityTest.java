package cn.talrolor.promotion.function.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.talrolor.promotion.R;

/**
 * The share board's WeChat button: the share text goes to the clipboard and the message to the
 * WeChat SDK, which, with no WeChat on this phone, answers "not installed".
 */
@RunWith(RobolectricTestRunner.class)
public class ShareBoardActivityTest {

    @Test
    public void sharingToWeChatReachesTheWeChatSdk() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, ShareBoardActivity.class)
                .putExtra("SHARE_MSG", "一起来玩")
                .putExtra("SHARE_TITLE", "游戏");
        ShareBoardActivity board = Robolectric.buildActivity(ShareBoardActivity.class, intent).setup().get();

        board.findViewById(R.id.shareWechatTv).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("【游戏】一起来玩", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());
        assertTrue(board.isFinishing());
    }
}
