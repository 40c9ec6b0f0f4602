package app.ads6;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.Signature;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

import cn.talrolor.promotion.application.MyApplication;

@RunWith(RobolectricTestRunner.class)
public class SignatureVerifierTest {

    /**
     * The Application from the manifest checks the package's certificate against the configured
     * fingerprint at start. The host's package has no certificate, and one signed by another key
     * doesn't match either: each time the process end is asked for (the host records it, and the
     * test goes on behind it).
     */
    @Test
    public void aCertificateOtherThanTheConfiguredOneEndsTheProcess() {
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));

        Application app = RuntimeEnvironment.getApplication();
        ShadowProcess.clearKilledProcesses();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature("30820122300d06092a864886f70d01010105000382010f00")};
        SignatureVerifier.verifySignature(app, MyApplication.getInstance().getConfig().getFooter());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
