package app.ads6;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Process;

import java.security.MessageDigest;

import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Checks that the running package is signed with the expected certificate.
 */
public class SignatureVerifier {

    /**
     * Compares the MD5 fingerprint of the package's signing certificate, written as colon-separated
     * hex pairs ("EE:AE:70:..."), with the configured one. Any difference, a missing certificate or
     * a missing fingerprint ends the process.
     */
    public static void verifySignature(Context context, String fingerprint) {
        String actual = getCertificateFingerprint(context);
        if (actual == null || !actual.equalsIgnoreCase(fingerprint)) {
            exitProcess(context);
        }
    }

    private static String getCertificateFingerprint(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return null;
            }
            byte[] digest = MessageDigest.getInstance("MD5").digest(signatures[0].toByteArray());
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                if (builder.length() > 0) {
                    builder.append(':');
                }
                builder.append(String.format("%02X", b & 0xFF));
            }
            return builder.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Ends the app's process.
     */
    public static void exitProcess(Context context) {
        Process.killProcess(Process.myPid());
    }

    /**
     * Clears what the privacy screen stored besides its shown flag: the record that a policy link
     * was opened.
     */
    public static void clearConsentData(Context context) {
        QfqPreferencesUtil.remove(context, "clickedPrivacyPolicy");
    }
}
