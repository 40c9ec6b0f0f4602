package app.ads8;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether the app holds the runtime permissions that device reads and downloads need.
 */
public class PermissionChecker {

    /** Whether the phone state may be read. */
    public static boolean hasPermission(Context context) {
        return context != null && context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether files may be written to shared storage. */
    public static boolean isGranted(Context context) {
        return context != null && context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
