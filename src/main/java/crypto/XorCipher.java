package crypto;

import java.nio.charset.StandardCharsets;

/**
 * XOR of the data with the key followed by the salt, repeated over its length; the same call
 * undoes it.
 */
public final class XorCipher {

    public static byte[] xorEncrypt(String key, byte[] data, String salt) {
        byte[] mask = (key + (salt == null ? "" : salt)).getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = (byte) (data[i] ^ mask[i % mask.length]);
        }
        return out;
    }

    public static byte[] xorDecrypt(String key, byte[] data, String salt) {
        return xorEncrypt(key, data, salt);
    }
}
