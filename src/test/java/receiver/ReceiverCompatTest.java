package receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import ads.AdLauncherListenerHost;
import app.ads9.AdFacade;
import com.telrevo.sdk.core.popwindow.dialog.VideoDialogActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReceiverCompatTest {

    @Test
    public void videoDialogOpensForTheVideoStyleAndAnUnknownStyleAnswersTheCaller() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> heard = new ArrayList<>();
        AdLauncherListenerHost.DialogListener listener = new AdLauncherListenerHost.DialogListener() {
            @Override
            public void onDialogClose() {
                heard.add("close");
            }

            @Override
            public void onDialogResult(String errBody) {
                heard.add("result");
            }
        };

        AdFacade.createAdLoader().showDialog(activity, 1, "{}", listener);
        assertEquals(VideoDialogActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        AdFacade.createAdLoader().showDialog(activity, 0, "{}", listener);
        assertEquals(List.of("result", "result"), heard);
    }
}
