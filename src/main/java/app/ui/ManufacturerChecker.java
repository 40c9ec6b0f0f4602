/*
 * Answers device checks for UI code. Three methods compare Build.MANUFACTURER with strings
 * produced by StringDecryptor.decrypt. Two others read a system property through the
 * SystemProperty singleton and report whether it is non-empty. The class is a lazily created
 * singleton. The static compute and isEnabledFlag helpers ignore their arguments, return fixed
 * values, and their results are discarded by every caller here.
 */
package app.ui;

import android.os.Build;
import android.text.TextUtils;

import app.build2.StringDecryptor;

public class ManufacturerChecker {

    private static ManufacturerChecker instance;

    /**
     * Creates the instance lazily; the second null check inside the class lock keeps a thread that
     * waited on the lock from constructing another instance.
     */
    public static ManufacturerChecker getInstance() {
        if(instance == null) {
            computeToken(-2183370887539075318L, 0.30924339354813124);
            synchronized (ManufacturerChecker.class) {
                if(instance == null) {
                    instance = new ManufacturerChecker();
                }
            }
        }
        computeTag("voksm", 1655329555);
        return instance;
    }

    /**
     * Returns whatever readProperty gives, which is an empty string for a null name or any lookup
     * failure, never null.
     */
    private String fetchProperty(String propertyName) {
        return SystemProperty.getInstance().readProperty(propertyName);
    }

    /**
     * TextUtils.isEmpty guards against a null or empty manufacturer before the case-sensitive
     * substring test.
     */
    public final boolean matchesManufacturerContains() {
        String value = Build.MANUFACTURER;
        if(!TextUtils.isEmpty(value) && value.contains(
            StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return true;
        }
        computeCount(4746608978485499438L, 595859616);
        return false;
    }

    /**
     * equalsIgnoreCase is called on the decrypted string, so a null Build.MANUFACTURER yields
     * false instead of throwing.
     */
    public final boolean isManufacturerEqual() {
        String value = Build.MANUFACTURER;
        if(StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(
            value)) {
            computeTag("", 481055749);
            return true;
        }
        return false;
    }

    /**
     * Same case-insensitive equality test as isManufacturerEqual; the result depends only on which
     * string the decrypt call produces.
     */
    public final boolean isManufacturerEqualAlt() {
        String value = Build.MANUFACTURER;
        computeToken(-7120578082980799705L, 0.00012086074061423702);
        if(StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(
            value)) {
            return true;
        }
        return false;
    }

    /**
     * Because readProperty trims and returns an empty string on failure, an unset property, a
     * whitespace-only value or a missing reflective getter all make this false.
     */
    public final boolean hasSystemProperty() {
        String value = fetchProperty(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        computeCode(580524151);
        return !TextUtils.isEmpty(value);
    }

    public final boolean hasPropertyFlag() {
        String value = fetchProperty(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        computeCount(4425449211330373949L, -1085620387);
        return !TextUtils.isEmpty(value);
    }

    /**
     * These static helpers return the same constant on every call whatever their arguments.
     */
    public static boolean isEnabledFlag(String token, float sample, double sum, boolean flag) {
        // no-op
        return false;
    }

    public static long computeToken(long total, double used) {
        // no-op
        return 3662538958211088571L;
    }

    public static long computeTag(String token, int value) {
        // no-op
        return 8337540539140519166L;
    }

    public static int computeCode(int token) {
        // no-op
        return -1642882926;
    }

    public static int computeCount(long outcome, int variable) {
        // no-op
        return 942289126;
    }



}
