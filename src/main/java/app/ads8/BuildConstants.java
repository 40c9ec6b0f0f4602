/*
 * Holds shared constants: a set of strings produced by StringDecryptor.decrypt when the class is
 * first initialised, and a set of int levels. The int fields are compile-time constants that the
 * Java compiler copies into the code that uses them. The string fields are ordinary static fields,
 * computed once at runtime and read from this class on each access.
 */
package app.ads8;

import app.build2.StringDecryptor;

public class BuildConstants {

    public static double getRatio() {
		return 0.24105361204623077;
	}

    public static void recordTick(float v, float v2, int i, long l) {
    }

    public static float scaleFactor(long l, int i) {
		return 0.71018225f;
	}

	public static String blankKey(long l, long l2, double v, long l3) {
		return "";
	}

    /**
     * Static initialisers run in declaration order on first use of the class. If decrypt throws,
     * the class fails with ExceptionInInitializerError, and every later use of it fails with
     * NoClassDefFoundError.
     */
    public static final String DECODED_TEXT_1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String DECODED_TEXT_2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String DECODED_TEXT_3 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String DECODED_TEXT_4 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String DECODED_TEXT_5 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String DECODED_TEXT_6 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String DECODED_TEXT_7 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String DECODED_TEXT_8 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String DECODED_TEXT_9 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String DECODED_TEXT_10 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String DECODED_TEXT_11 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String DECODED_TEXT_12 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String DECODED_TEXT_13 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Changing any LEVEL value requires recompiling the classes that read it, because they hold
     * inlined copies of the old value.
     */
    public static final int LEVEL_2 = 2;
    public static final int LEVEL_0 = 0;
    public static final int LEVEL_15 = 15;
    public static final int LEVEL_4 = 4;
    public static final int LEVEL_3 = 3;
    public static final String DECODED_TEXT_14 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final int LEVEL_1 = 1;
    public static final int LEVEL_5 = 5;
    public static final int LEVEL_7 = 7;
    public static final int LEVEL_28 = 28;
    public static final int LEVEL_22 = 22;
    public static final int LEVEL_6 = 6;
    /**
     * The _ALT names carry the same values as their plain counterparts (6, 1, 0, 1), so code
     * comparing them cannot tell them apart.
     */
    public static final int LEVEL_6_ALT = 6;
    public static final int LEVEL_1_ALT = 1;
    public static final int LEVEL_0_ALT = 0;
    public static final int LEVEL_1_ALT2 = 1;
    public static final int LEVEL_8 = 8;
}
