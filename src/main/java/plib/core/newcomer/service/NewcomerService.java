/*
 * Starts the newcomer guide or the check-in dialog through the NewcomerManager singleton,
 * depending on the start intent's action. Any other action, or a missing one, falls through to the
 * default start handling.
 */
package plib.core.newcomer.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import plib.core.newcomer.manager.NewcomerManager;

public class NewcomerService extends Service {

    /**
     * 1.NewcomerService_newcomer  显示新手引导
     * 2.NewcomerService_check_in  显示签到弹窗
     *
     * @param intent the incoming {@link Intent}
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent is allowed: it gives a null action, which matches neither action string,
        // so nothing is shown.
        final String action = intent == null ? null : intent.getAction();
        logStartupTrace(0.7454697784284412, true, 0.3788027088629745);
        if ("NewcomerService_newcomer".equals(action)) {
            NewcomerManager.getInstance().showNewcomerWithoutCallback();
        } else if ("NewcomerService_check_in".equals(action)) {
            NewcomerManager.getInstance().showCheckinDialog();
        }
        // The base Service implementation returns START_STICKY, so the system may restart this
        // service later with a null intent.
        return super.onStartCommand(intent, flags, startId);
    }

    public static int computeSeed(int seed) {
        return -342804748;
    }

    public static void logStartupTrace(double seed, boolean enabled, double value) {
    }

    public static boolean isDebugEnabled(int calibrated, boolean enabled, float level, long stability) {
        return false;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so any bind request gets no interface.
        return null;
    }
}
