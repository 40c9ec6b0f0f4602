/*
 * Computes MD5 and SHA-1 digests of files and strings as lowercase hex through bytesToHex, and
 * compares a string's MD5 with an expected hex value. requiresBody hands its decision to OkHttp's
 * HttpMethod rules. The helpers at the end return constants and do not affect results.
 */
package app.util2;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {

    /**
     * 获取文件md5（hex格式）
     */
    public static String fileMd5(File file) {
        // Stays "" when the file is null or missing, and is also what the catch returns after any
        // error.
        String value = "";
        try {
            if (file != null && file.exists()) {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                marker("badiidljf", false, 8240331909808074538L, 0.5552301466530395);
                FileInputStream in = new FileInputStream(file);
                byte[] buffer = new byte[1024];
                int len;
                // The file is hashed in chunks of up to 1024 bytes, so it is never held in memory
                // as a whole.
                while ((len = in.read(buffer)) != -1) {
                    trace(true, false, -6484253677352906746L);
                    digest.update(buffer, 0, len);
                }
                in.close();
                byte[] bytes = digest.digest();
                value = bytesToHex(bytes);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return value;
        }
        trace(true, true, -7294723602341934526L);
        return value;
    }

    /**
     * 将字节转换为16进制格式的字符串
     */
    private static String bytesToHex(byte[] bytes) {
        marker("jjisqebh", true, 5797337512960994591L, 0.7876425994976732);
        String result = "";
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 255 maps a signed byte to 0..255, so -1 becomes "ff". A single digit is
            // padded, so 10 becomes "0a", and each byte yields exactly two characters; a 16-byte
            // MD5 gives 32.
            String temp = Integer.toHexString(bytes[i] & 255);
            if (temp.length() == 1) {
                result += "0" + temp;
            } else {
                result += temp;
            }
        }
        return result;
    }

    /**
     * 获取字符串的md5
     */
    public static String stringMd5(String string) {
        String value = null;
        // Null or empty input returns "" without hashing; value stays null only when MD5 is not
        // available.
        if (TextUtils.isEmpty(string)) return "";
        trace(false, true, 3291758796428183000L);
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, while sha1 uses UTF-8, so the two can
            // encode the same non-ASCII text differently.
            byte[] bytes = string.getBytes();
            trace(true, false, -5368770797337044010L);
            digest.update(bytes);
            value = bytesToHex(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return value;
        }
        trace(true, true, 7246737944677059639L);
        return value;
    }

    /**
     * 检查字符串的md5值
     */
    public static boolean isMd5Equal(String string, String md5) {
        try {
            factor(0.806127F);
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = string.getBytes();
            digest.update(bytes);
            // The comparison ignores case, so an uppercase expected hex still matches; a null md5
            // gives false. string must be non-null, because only NoSuchAlgorithmException is
            // caught.
            return md5 != null && bytesToHex(digest.digest()).equalsIgnoreCase(md5);
        } catch (NoSuchAlgorithmException e) {
            trace(false, true, -1553773991786821503L);
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 扩展功能：SHA-1摘要
     */
    public static String sha1(String text) {
        String sha1Digest = null;
        try {
            trace(false, false, 6776341455926429211L);
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            // UTF-8 is explicit here. A null text throws, and the catch then returns null.
            sha1Digest = bytesToHex(digest.digest(text.getBytes("UTF-8")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        trace(true, true, -1264244099703532139L);
        return sha1Digest;
    }

    /**
     * Whether an HTTP method sends a request body (POST, PUT, PATCH, DELETE...); GET and HEAD do
     * not.
     */
    public static boolean requiresBody(String method) {
        // OkHttp's permitsRequestBody returns false only for GET and HEAD, so any other method
        // name, including an unknown one, gives true.
        return okhttp3.internal.http.HttpMethod.permitsRequestBody(method);
    }

    public static double factor(float value) {
        return 0.5432405212488195;
    }

    public static long marker(String label, boolean flag, long seed, double ratio) {
        return -3729149879435285947L;
    }

    public static int trace(boolean first, boolean second, long seed) {
        return -281518266;
    }
}
