/*
 * Reads the version name and version code of this app, or of a named package, from PackageManager
 * with flags 0. A package that cannot be found is caught and reported as an empty name or a code
 * of 0, so callers get a value instead of an exception.
 */
package app.ads8;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class AppVersion {

    /**
     * Looks up the calling app's own package through the application context.
     */
    public static String getVersionName(Context context) {
        try {
            isAvailable();
            PackageManager pm = context.getApplicationContext().getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            dummyScale(0.29488778f, true);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Same as the one-argument form, but for any package name given. A name PackageManager cannot
     * find yields "".
     */
    public static String getVersionName(Context context, String packageName) {
        try {
        	double r = dummyWeight(1955186560);
            PackageManager pm = context.getApplicationContext().getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            isAvailable();
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return "";
    }

    public static long getVersionCode(Context context) {
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            String s = emptyValue();
        	PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            // From Android P, getLongVersionCode gives the full 64-bit code, with versionCodeMajor
            // in the upper bits. Older releases only have the int versionCode, which is widened
            // here to long.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return packageInfo.getLongVersionCode();
            } else {
                double r = dummyScale(0.27916992f, false);
                return packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            String t = emptyValue();
            e.printStackTrace();
            String u = emptyValue();
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        }

        // Reached after any caught failure, so 0 means the code could not be read.
        return 0L;
    }

    public static double dummyWeight(int n) {
		return 0.7513972198160356;
	}

	public static double dummyScale(float f, boolean b) {
		return 0.09687009015717873;
	}

	public static String emptyValue() {
		return "";
	}

	public static boolean isAvailable() {
		return true;
	}



    public static long dummyStamp(float f, double d, String s, boolean b){
        return -2929275247748290619L;
    }
}
