package core;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vivo.ad.model.ADItemData;

import detail.AdCallback;
import listener.AdDialogListener;

/**
 * The tappable strip at the bottom of an interstitial's video: it shows the ad's action text,
 * keeps where and how long it was last pressed, and hands a tap's position to the dialog, which
 * takes it as a click of the ad.
 */
public class VideoStatsHelper {

    private final TextView view;
    private double pressX;
    private double pressY;
    private double pressDuration;
    private long pressedAt;

    public VideoStatsHelper(Context context, ADItemData adData, AdCallback adCallback, final AdDialogListener listener) {
        view = new TextView(context);
        view.setText(adData.getActiveButton());
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.argb(128, 0, 0, 0));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        view.setLayoutParams(params);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    pressedAt = event.getEventTime();
                    pressX = event.getRawX();
                    pressY = event.getRawY();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    pressDuration = event.getEventTime() - pressedAt;
                }
                return false;
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.reportPosition(pressX, pressY);
                }
            }
        });
    }

    public View getView() {
        return view;
    }

    public double getPressX() {
        return pressX;
    }

    public double getPressY() {
        return pressY;
    }

    public double getPressDuration() {
        return pressDuration;
    }
}
