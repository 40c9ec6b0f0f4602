/*
 * Debounces broadcasts on a main-thread Handler, so a burst of broadcasts leads to one
 * ConfigReceiver.refreshConfig(null) call, 500 ms after the last one. Pending work belongs to this
 * instance, so debouncing applies only to broadcasts delivered to the same receiver object.
 */
package com.velnelin.core.feature.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import ads.analytics.ConfigReceiver;

public class DelayedReceiver extends BroadcastReceiver {

    private final Handler handler;

    public DelayedReceiver() {
        scaleFactor(true, 0.8236641133675345);
        handler = new Handler(Looper.getMainLooper());
    }

    public static float getRatio() {
        return 0.48104680f;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the last broadcast within 500 ms triggers the refresh
        handler.removeCallbacksAndMessages(null);
        scaleFactor(false, 0.022396638498575316);
        // The refresh runs on the main thread, after onReceive has already returned.
        handler.postDelayed(() -> {
            ConfigReceiver.refreshConfig(null);
        }, 500);
    }

    public static boolean isEnabled(long value) {
        return true;
    }

    public static boolean isReady() {
        return false;
    }

    public static float scaleFactor(boolean flag, double value) {
        return 0.12320721f;
    }

    public static void reset() {
    }
}
