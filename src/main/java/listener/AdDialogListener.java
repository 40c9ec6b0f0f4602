package listener;

import android.view.View;

/**
 * Told by an ad dialog's parts of a tap's position and of the ad's events.
 */
public interface AdDialogListener {

    void reportPosition(double x, double y);

    void onAdEvent(int event, double value, View view, int downX, int downY, int upX, int upY);
}
