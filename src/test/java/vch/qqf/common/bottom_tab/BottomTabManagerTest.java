package vch.qqf.common.bottom_tab;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BottomTabManagerTest {

    @Test
    public void switchRequestedBeforeTheHomeScreenObservesIsDeliveredOnce() {
        BottomTabManager manager = BottomTabManager.getInstance();
        manager.removeObserver();
        manager.putValue("game/lucky");

        List<String> got = new ArrayList<>();
        manager.observer(got::add);
        manager.putValue("home");
        manager.removeObserver();
        manager.putValue("mine");
        manager.observer(got::add);
        manager.removeObserver();

        List<String> expected = new ArrayList<>();
        expected.add("game/lucky");
        expected.add("home");
        expected.add("mine");
        assertEquals(expected, got);
    }
}
