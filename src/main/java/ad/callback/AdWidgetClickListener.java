package ad.callback;

import android.view.View;

/**
 * Click on an ad widget, with the press and release coordinates.
 */
public interface AdWidgetClickListener {

    void onWidgetClick(View view, int downX, int downY, int upX, int upY, boolean isButton);
}
