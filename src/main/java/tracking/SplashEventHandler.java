package tracking;

import android.view.View;

/**
 * Interactions on a splash ad beyond a plain tap: a touch at a point of the material, and a
 * click inside an embedded view.
 */
public interface SplashEventHandler {

    void onTouchAt(double x, double y);

    void onInnerClick(int index, double ratio, View nativeADView, int downX, int downY, int upX, int upY);
}
