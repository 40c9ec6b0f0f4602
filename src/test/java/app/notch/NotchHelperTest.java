package app.notch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.util.ReflectionHelpers;

import app.ads9.AdFacade;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotchHelperTest {

    /** The helper keeps its maker's probe and its answers for the process. */
    @After
    public void forgetTheHelper() {
        ReflectionHelpers.setStaticField(NotchHelper.class, "instance", null);
    }

    @Test
    public void makersNotchFlagCountsThoughTheWindowHasNoCutout() {
        ShadowBuild.setManufacturer("Xiaomi");
        ReflectionHelpers.setStaticField(NotchHelper.class, "instance", null);
        ShadowSystemProperties.override("ro.miui.notch", "1");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        assertTrue(AdFacade.hasNotch(activity));
        int statusBarId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        assertEquals(activity.getResources().getDimensionPixelSize(statusBarId),
                NotchHelper.getInstance().getNotchHeight(activity));
    }
}
