/*
 * Runs as a started Android service that asks the anti-addiction manager singleton to sync game
 * time on each start command. Binding is not supported.
 */
package pub.core.egret.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import pub.core.egret.manager.anti_addiction.AntiAddictionManager;

public class AntiAddictionService extends Service {

    public static double getPlayTimeRatio(int num){
        return 0.9215027232078407;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null from onBind means clients cannot bind, so the service can only be reached
        // through startService.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs on every start command, so repeated startService calls sync the game time again
        // each time.
        AntiAddictionManager.getInstance().syncGameTime();
        getPlayTimeRatio(-1795960356);
        return super.onStartCommand(intent, flags, startId);
    }
}
