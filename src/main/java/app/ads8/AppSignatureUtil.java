/*
 * Computes an uppercase hex digest of the running app's first signing certificate. getSignatures
 * reads the package's signatures from PackageManager, and getSignatureHash digests the first one
 * with whatever MessageDigest algorithm name the caller passes. Any exception on either path makes
 * the result null, including an unknown algorithm name.
 */
package app.ads8;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import app.build2.StringDecryptor;

import java.security.MessageDigest;
import java.util.Locale;

/**
 * 获取应用签名工具类
 */
public class AppSignatureUtil {

    /**
     * Returns null rather than throwing when the package lookup fails, so callers only have to
     * check for null.
     */
    private static Signature[] getSignatures(android.content.Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return packageInfo.signatures;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 获取签名哈希值
     *
     * @param type    签名摘要算法类型
     */
    public static String getSignatureHash(android.content.Context context, String type) {
        try {
            Signature[] signatures = getSignatures(context);
            if (signatures == null) {
                return null;
            }
            // Only the first signature is digested; an empty array throws here and the catch below
            // turns it into a null result.
            Signature signature = signatures[0];
            byte[] signatureBytes = signature.toByteArray();
            MessageDigest messageDigest = MessageDigest.getInstance(type);
            byte[] bytes = messageDigest.digest(signatureBytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xFF keeps negative bytes positive, so -1 becomes "ff" and then
                // "FF", while 10 becomes "a", which is one character long and gets the
                // StringDecryptor string appended before it.
                String strCur = Integer.toHexString(b & 0xFF);
                strCur = strCur.toUpperCase(Locale.US);
                if (strCur.length() == 1) {
                    sb.append(StringDecryptor.decrypt(new byte[]{3}, new byte[]{}));
                }
                sb.append(strCur);
            }
            return sb.toString();
        } catch (Exception e) {

        }
        return null;
    }
}
