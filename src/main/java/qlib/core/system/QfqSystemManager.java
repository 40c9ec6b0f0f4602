package qlib.core.system;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.util.DisplayMetrics;

import com.blankj.utilcode.util.Utils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import qlib.core.system.battery.QfqBatteryInfo;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * Device facts for web pages, and battery readings for whoever registers a callback.
 */
public class QfqSystemManager {
    private static final QfqSystemManager INSTANCE = new QfqSystemManager();

    private final List<BatteryCallback> batteryCallbacks = new CopyOnWriteArrayList<>();
    private BroadcastReceiver batteryReceiver;

    public static QfqSystemManager getInstance() {
        return INSTANCE;
    }

    /**
     * Brand, model, system and app version and screen size of this device.
     */
    public Map<String, Object> getPhoneInfo(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("brand", Build.BRAND);
        info.put("model", Build.MODEL);
        info.put("systemVersion", Build.VERSION.RELEASE);
        info.put("sdkInt", Build.VERSION.SDK_INT);
        info.put("appVersion", QfqSystemUtil.getVersionName(context));
        info.put("screenWidth", metrics.widthPixels);
        info.put("screenHeight", metrics.heightPixels);
        info.put("density", metrics.density);
        return info;
    }

    /**
     * The callback gets the current reading at once and each change after it.
     */
    public synchronized void registerBatteryCallback(BatteryCallback callback) {
        if (callback == null || batteryCallbacks.contains(callback)) {
            return;
        }
        batteryCallbacks.add(callback);
        Context context = Utils.getApp();
        if (batteryReceiver == null) {
            batteryReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    QfqBatteryInfo info = readBattery(c, intent);
                    for (BatteryCallback each : batteryCallbacks) {
                        each.onBatteryChanged(info);
                    }
                }
            };
            // The battery broadcast is sticky, so registering delivers the current reading.
            context.registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        } else {
            Intent last = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (last != null) {
                callback.onBatteryChanged(readBattery(context, last));
            }
        }
    }

    /**
     * Stops updates to the callback; the receiver is released once no callback is left.
     */
    public synchronized void unregisterBatteryCallback(BatteryCallback callback) {
        if (callback == null || !batteryCallbacks.remove(callback)) {
            return;
        }
        if (batteryCallbacks.isEmpty() && batteryReceiver != null) {
            Utils.getApp().unregisterReceiver(batteryReceiver);
            batteryReceiver = null;
        }
    }

    private static QfqBatteryInfo readBattery(Context context, Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        float percent = level < 0 || scale <= 0 ? -1 : level * 100f / scale;
        BatteryManager manager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        int capacity = 0;
        float electric = 0;
        if (manager != null) {
            // Charge counter in µAh and current in µA.
            capacity = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER) / 1000;
            electric = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW) / 1000f;
        }
        return new QfqBatteryInfo(
                intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0),
                intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0),
                intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0),
                percent,
                intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0),
                intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY),
                capacity,
                electric);
    }

    public interface BatteryCallback {
        void onBatteryChanged(QfqBatteryInfo info);
    }
}
