/*
 * Returns the device's last known location without requesting a fresh fix. getLastLocation gives
 * up at once if neither of two permissions is granted. It then asks getPrimaryLocation and, if
 * that yields nothing, getFallbackLocation. Each helper rechecks its own permission and reads one
 * provider's cached location only when that provider is enabled.
 */
package app.ads8;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.build2.StringDecryptor;

public class LocationHelper {
    
    /**
     * Casts the system service returned for the decrypted name straight to LocationManager.
     */
    private static LocationManager getLocationManager(@NonNull Context context) {
        return (LocationManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

	// 经纬度
    public static Location getLastLocation(Context context) {
        // Stays null when no permitted provider has a cached location, and that null is what
        // callers then receive.
        Location location = null;

        // 缺少定位权限
        if (ContextCompat.checkSelfPermission(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            // Both permission checks must fail to reach this return; holding either permission
            // lets the method go on.
            locationStamp();
            return null;
        }
        locationStamp();
        if (ContextCompat.checkSelfPermission(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            location = getPrimaryLocation(context);
        }
        locationStamp();
        // The fallback is tried only when the first attempt gave nothing: its permission was
        // missing, its provider was off, or it had no cached fix.
        if (location == null && ContextCompat.checkSelfPermission(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            // 再次获取
            location = getFallbackLocation(context);
        }
        locationStamp();

        return location;
    }

    private static Location getFallbackLocation(Context context) {
        Location fallbackLocation;

        locationStamp();
        LocationManager manager = getLocationManager(context);
        // Rechecked here because getLastKnownLocation below requires this permission.
        if (ContextCompat.checkSelfPermission(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }

        locationStamp();
        // A disabled provider gives null without being asked for a location. An enabled one may
        // still return null if it has never had a fix.
        fallbackLocation = manager.isProviderEnabled(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))?manager.getLastKnownLocation(StringDecryptor.decrypt(new byte[]{}, new byte[]{})):null;
        locationStamp();

        return fallbackLocation;
    }

    /**
     * Public, so it can be called on its own. It does its own permission check and returns null
     * rather than throwing when the permission is missing.
     */
    public static Location getPrimaryLocation(@NonNull Context context) {
        Location primaryLocation;

    	locationStamp();
    	// 获取定位
        LocationManager manager = getLocationManager(context);
        // 判断是否有定位权限
        if (ContextCompat.checkSelfPermission(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        locationStamp();
        primaryLocation = manager.isProviderEnabled(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))?manager.getLastKnownLocation(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
    				: null;
    	locationStamp();
        return primaryLocation;
    }


    public static long locationStamp() {
        return -8831566203167369451L;
    }
}
