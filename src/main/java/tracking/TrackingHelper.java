package tracking;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.ad.model.ADItemData;

import adwidget.AdBaseAdapter;

/**
 * Tracks touches on a splash ad's material: a touch released inside the material is handed to
 * the handler with its point relative to the material's size. Each call gives the tracking a new
 * id, which replaces the previous one.
 */
public class TrackingHelper {

    private static int lastId;

    @SuppressLint("ClickableViewAccessibility")
    public static int track(final SplashEventHandler handler, int previousId, ADItemData adItem, Context context,
                            final ViewGroup container, AdBaseAdapter clickHandler) {
        if (handler == null || container == null) {
            return previousId;
        }
        container.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && v.getWidth() > 0 && v.getHeight() > 0) {
                    handler.onTouchAt(event.getX() / v.getWidth(), event.getY() / v.getHeight());
                }
                return false;
            }
        });
        return ++lastId;
    }
}
