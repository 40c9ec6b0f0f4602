package app.ads6;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScratchH5Test {
    @Test
    public void probe() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("H5 app=" + app.getClass() + " pid=" + Process.myPid());
        PackageInfo pi = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SIGNATURES);
        System.out.println("H5 sigs=" + (pi.signatures == null ? "null" : pi.signatures.length));
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo p : am.getRunningAppProcesses()) System.out.println("H5 proc " + p.processName + " " + p.pid);
        System.out.println("H5 tasks " + am.getAppTasks().size());
        System.out.println("H5 launch " + app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        System.out.println("H5 cmdline exists " + new java.io.File("/proc/" + Process.myPid() + "/cmdline").exists());
    }
}
