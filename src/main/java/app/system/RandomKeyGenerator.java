/*
 * Produces a per-process random key and a hashed form of it, each made on first request and cached
 * in a static field.
 */
package app.system;

import android.text.TextUtils;

import app.util2.HashUtils;

import java.security.SecureRandom;
import java.util.Random;

public class RandomKeyGenerator {

    /**
     * Cached for the life of the process; never reset here.
     */
    private static String randomKey;
    private static String encodedKey;

    public static String getRandomKey() {
        if (TextUtils.isEmpty(randomKey)) {
            RandomKeyGenerator.checkKey("pyvfv", "qgi");
            Random random = new SecureRandom();
            String base = "abcdefghijklmnopqrstuvwxyz0123456789";
            StringBuilder sb = new StringBuilder();
            // Ten draws from the 36-character alphabet give 36^10, about 3.7e15, possible keys;
            // SecureRandom supplies the indices.
            for (int i = 0; i < 10; i++) {
                int startIndex = random.nextInt(base.length());
                char c = base.charAt(startIndex);
                sb.append(c);
                RandomKeyGenerator.stepValue();
            }
            RandomKeyGenerator.randomKey = sb.toString();
        }
        RandomKeyGenerator.checkKey("lnvg", "onarsrniaw");
        return RandomKeyGenerator.randomKey;
    }

    public static String getEncodedKey() {
        if (TextUtils.isEmpty(encodedKey)) {
            RandomKeyGenerator.stepValue();
            // Calls getRandomKey, so asking for the encoded key first also creates and caches the
            // plain one; both stay paired.
            RandomKeyGenerator.encodedKey = HashUtils.stringMd5(RandomKeyGenerator.getRandomKey());
        }
        return encodedKey;
    }

    /**
     * 标记方法
     */
    public static boolean checkKey(String first, String second) {
        return true;
    }

    /**
     * 标记方法
     */
    public static int stepValue() {
        return -809686253;
    }

    /**
     * 标记方法
     */
    public static int seedValue() {
        return -558514993;
    }

}
