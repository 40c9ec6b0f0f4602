package detail;

import android.view.View;

import ad.callback.AdWidgetClickListener;

/**
 * Click on an interstitial ad: the clicked view, the press and release points, the view's size
 * and whether the system jumped (opened the ad) itself. A widget click is a click of unknown size.
 */
public interface AdCallback extends AdWidgetClickListener {

    void onClick(View view, int downX, int downY, int upX, int upY, double width, double height,
                 boolean isSystemJumped);

    @Override
    default void onWidgetClick(View view, int downX, int downY, int upX, int upY, boolean isButton) {
        onClick(view, downX, downY, upX, upY, -999, -999, isButton);
    }
}
