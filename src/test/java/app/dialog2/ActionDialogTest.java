package app.dialog2;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pub.core.egret.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActionDialogTest {

    @Test
    public void itsConfirmButtonClosesItAndTellsTheListener() {
        ActionDialog dialog = new ActionDialog(Robolectric.buildActivity(Activity.class).setup().get(), R.layout.dialog_wx_withdraw_tip);
        final boolean[] confirmed = {false};
        dialog.setListener(new DialogListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                confirmed[0] = true;
            }
        });
        dialog.show();

        dialog.findViewById(R.id.btn_positive).performClick();

        assertTrue(confirmed[0] && !dialog.isShowing());
    }
}
