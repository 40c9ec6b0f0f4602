package vch.qqf.common.module;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import cn.talrolor.promotion.R;
import vch.qqf.common.dto.QfqModuleConfig;

@RunWith(RobolectricTestRunner.class)
public class QfqFragmentModuleTest {

    static class PageModule extends QfqFragmentModule {
        @Override
        public Fragment createFragment() {
            return new Fragment();
        }
    }

    private static FragmentActivity homeScreen() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.fragment_container);
        activity.setContentView(container);
        return activity;
    }

    @Test
    public void preloadedPageIsHiddenUntilSelectedAndHiddenAgainOnDeselect() {
        FragmentActivity activity = homeScreen();
        PageModule module = new PageModule();
        module.init(activity, new QfqModuleConfig());

        module.attachFragment(activity, true);
        ShadowLooper.idleMainLooper();
        Fragment page = module.getFragment();
        assertTrue(page.isAdded());
        assertTrue(page.isHidden());

        module.onModuleSelected(activity, true, false);
        ShadowLooper.idleMainLooper();
        assertTrue(module.isShowing());
        assertFalse(page.isHidden());

        module.onModuleSelected(activity, false, false);
        ShadowLooper.idleMainLooper();
        assertFalse(module.isShowing());
        assertTrue(page.isHidden());
        assertSame(page, module.getFragment());
    }

    @Test
    public void moduleWithoutPageAttachesNothing() {
        FragmentActivity activity = homeScreen();
        QfqFragmentModule module = new QfqFragmentModule() {
            @Override
            public Fragment createFragment() {
                return null;
            }
        };
        module.init(activity, new QfqModuleConfig());
        module.onModuleSelected(activity, true, true);
        assertNull(module.getFragment());
        assertTrue(module.isShowing());
    }
}
