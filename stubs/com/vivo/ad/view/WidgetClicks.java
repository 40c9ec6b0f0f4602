/* Stand-in helper for the vivo ad SDK's clickable ad views (com.vivo.ad.view.*): a tap on the view
 * reports its down and up points to the view's AdWidgetClickListener. */
package com.vivo.ad.view;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import ad.callback.AdWidgetClickListener;

final class WidgetClicks {

    private WidgetClicks() {
    }

    @SuppressLint("ClickableViewAccessibility")
    static void bind(final View view, final AdWidgetClickListener listener, final boolean isButton) {
        final int[] points = new int[4];
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    points[0] = (int) event.getRawX();
                    points[1] = (int) event.getRawY();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    points[2] = (int) event.getRawX();
                    points[3] = (int) event.getRawY();
                }
                return false;
            }
        });
        view.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onWidgetClick(v, points[0], points[1], points[2], points[3], isButton);
            }
        });
    }
}
