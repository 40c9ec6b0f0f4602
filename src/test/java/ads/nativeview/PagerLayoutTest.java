package ads.nativeview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.adsdk.reward.data.model.RemoteConfig;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.module.ConfigService;
import cn.talrolor.promotion.R;
import egret.EgretFragment;

@RunWith(RobolectricTestRunner.class)
public class PagerLayoutTest {

    @Test
    public void tappingASecondTabSelectsItsModuleAndHidesTheGame() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ConfigService.getInstance().setSelectedList(new Gson().fromJson(
                "{\"list\":[{\"name\":\"native_egret\",\"title\":\"游戏\"},"
                        + "{\"name\":\"QFQ_WEB\",\"title\":\"任务\",\"url\":\"http://127.0.0.1/task\",\"supportPreloading\":0}]}",
                RemoteConfig.BottomNavigationList.class));
        PagerLayout pager = new PagerLayout(activity);
        activity.setContentView(pager);
        pager.init(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getPageSize());
        assertTrue(pager.getModuleAt(0).getFragment() instanceof EgretFragment);

        List<Integer> selected = new ArrayList<>();
        pager.setOnTabSelectedListener(selected::add);
        pager.getBottomTabView().getChildAt(1).findViewById(R.id.content).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(1), selected);
        assertEquals(1, pager.getCurPageIndex());
        assertTrue(pager.getModuleAt(1).isShowing());
        assertFalse(pager.getModuleAt(0).isShowing());
        assertTrue(pager.getModuleAt(0).getFragment().isHidden());
    }
}
