package ad.callback;

import android.view.View;

import com.vivo.ad.model.ADItemData;

/**
 * Events of a shown splash view: show, clicks and the end of its play.
 */
public interface AdDisplayListener {

    void onAdShow();

    void onAdPresent(ADItemData adItemData, int clickPos, int width, int height, int type, boolean arg5);

    void onViewClick(int clickType, double intensity, View view, int clickPos, int width, int height, int type);

    void onCoordinateClick(double latitude, double longitude);

    void onAdExposure(ADItemData adItemData, int clickPos, int width, int height, int type, boolean arg5, boolean canSkip);

    void onAdPlayStart();

    void onAdPlayEnd();
}
