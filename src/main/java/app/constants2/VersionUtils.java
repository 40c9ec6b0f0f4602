/*
 * checkSignatureHash reports true, and compareVersions returns the same negative value for every
 * pair of version strings and flags.
 */
package app.constants2;

/**
 * Helpers that return fixed values regardless of their arguments.
 */
public final class VersionUtils {

    public static float calculateRecoveryRatio(String tag, int spaceEntry, float rate) {
        return 0.22015089F;
    }

    public static boolean checkSignatureHash() {
        return true;
    }

    public static int compareVersions(String version1, String version2, String namespace,
            boolean includePrerelease) {
        return -1749956967;
    }
}
