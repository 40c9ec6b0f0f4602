package adwidget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vivo.ad.model.ADItemData;

import ad.callback.AdWidgetClickListener;
import ad.helper.DensityUtils;
import tracking.SplashEventHandler;

/**
 * The action bar at the bottom of a splash ad (the ad's button text); a tap on it is an ad click
 * at the points it records.
 */
public class AdBaseAdapter {

    private final Context context;
    private final ADItemData adItem;
    private final AdWidgetClickListener clickListener;
    private int downX;
    private int downY;
    private int upX;
    private int upY;

    public AdBaseAdapter(Context context, ADItemData adItem, AdWidgetClickListener clickListener,
                         SplashEventHandler eventHandler) {
        this.context = context;
        this.adItem = adItem;
        this.clickListener = clickListener;
    }

    /**
     * The bar, or null when the ad has no button text.
     */
    @SuppressLint("ClickableViewAccessibility")
    public View createView() {
        if (adItem == null || TextUtils.isEmpty(adItem.getActiveButton())) {
            return null;
        }
        TextView bar = new TextView(context);
        bar.setText(adItem.getActiveButton());
        bar.setTextColor(Color.WHITE);
        bar.setGravity(Gravity.CENTER);
        bar.setBackgroundColor(Color.argb(128, 0, 0, 0));
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-1, DensityUtils.dpToPx(context, 48));
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lp.bottomMargin = DensityUtils.dpToPx(context, 60);
        bar.setLayoutParams(lp);
        bar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    downX = (int) event.getRawX();
                    downY = (int) event.getRawY();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    upX = (int) event.getRawX();
                    upY = (int) event.getRawY();
                }
                return false;
            }
        });
        bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onWidgetClick(v, downX, downY, upX, upY, true);
                }
            }
        });
        return bar;
    }

    public int getDownX() {
        return downX;
    }

    public int getDownY() {
        return downY;
    }

    public int getUpX() {
        return upX;
    }
}
