package user.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.ref.WeakReference;

import pub.core.egret.R;
import update.UpdateChecker;

/**
 * The settings tab shows the installed version, and a tap on it checks for an update: the update
 * service's newest version is named when it is newer, else the version is the latest. A closed
 * page isn't held by the login SDK's listeners.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSettingFragmentTest {

    @After
    public void tearDown() {
        System.clearProperty(UpdateChecker.PROPERTY);
    }

    @Test
    public void theVersionRowShowsTheVersionAndATapChecksForAnUpdate() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new UserSettingModule().createFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        // the list's own row for "当前版本", whether or not it lies on screen
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(1));
        adapter.bindViewHolder(row, 1);
        View version = row.itemView;
        assertEquals("V2.1.3", ((TextView) version.findViewById(R.id.moreTv)).getText().toString());

        version.performClick();
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());

        System.setProperty(UpdateChecker.PROPERTY, "2.10.0");
        // a tap within 800 ms counts toward the hidden page instead
        Thread.sleep(850);
        version.performClick();
        assertEquals("发现新版本V2.10.0", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aClosedPageIsNotHeldWhileTheLoginSdkHasNoResult() {
        // the privacy consent isn't given here, so the login SDK's init keeps its listeners
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new UserSettingModule().createFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        host.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        WeakReference<Fragment> closed = new WeakReference<>(fragment);
        fragment = null;
        for (int i = 0; i < 5 && closed.get() != null; i++) {
            System.gc();
        }
        assertNull(closed.get());
    }
}
