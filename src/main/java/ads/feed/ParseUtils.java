/*
 * Parses decimal text into a long, returning 0 for null, malformed or out-of-range input; for
 * example, "42" gives 42 and "4.2" gives 0.
 */
package ads.feed;

public class ParseUtils {
    public static long parseLongOrZero(String input) {
        long result;
        try {
            result = Long.parseLong(input);
        } catch (Throwable ex) {
            failureTag(false);
            result = 0L;
        }
        return result;
    }

    public static String failureTag(boolean a) {
        return "ghgpgvabb";
    }
}
