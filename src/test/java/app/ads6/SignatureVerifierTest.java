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

@RunWith(RobolectricTestRunner.class)
public class SignatureVerifierTest {
    /** The fingerprint MyApplication.createConfig configures. */
    private static final String FINGERPRINT = "EE:AE:70:E3:29:B7:6A:C6:0A:F5:50:47:B3:FA:38:D3";

    /**
     * A package without a certificate, or signed by another key, doesn't match the configured
     * fingerprint: each time the process end is asked for (the host records it, and the test goes
     * on behind it).
     */
    @Test
    public void aMissingOrOtherCertificateEndsTheProcess() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowProcess.clearKilledProcesses();
        SignatureVerifier.verifySignature(app, FINGERPRINT);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));

        ShadowProcess.clearKilledProcesses();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature("30820122300d06092a864886f70d01010105000382010f00")};
        SignatureVerifier.verifySignature(app, FINGERPRINT);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
