/*
 * Wraps one shared StringFogImpl so callers decrypt a byte array with a key through a single
 * static method; the other methods return fixed values.
 */
package app.build2;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringDecryptor {

    private static final StringFogImpl fog = new StringFogImpl();

    public static String decrypt(byte[] encrypted, byte[] key) {
        return fog.decrypt(encrypted, key);
    }

    public static int getStubInt(float f, boolean z, float f2, int i) { return 1375408136; }
    public static boolean isStubFalse(double d) { return false; }
    public static boolean isStubTrue(int i, int i1) { return true; }
}
