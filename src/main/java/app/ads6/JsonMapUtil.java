/*
 * Copies a JSONObject's top-level entries into a string map, optionally ordered by key. toMap
 * converts each value with optString. toSortedMap copies that result into a TreeMap that uses the
 * nested comparator's plain String.compareTo ordering.
 */
package app.ads6;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMapUtil {

    /**
     * Returns null rather than an empty map when the source has no keys. For example,
     * {"b":1,"a":2} gives the entries in the order a, then b.
     */
    public static Map<String, String> toSortedMap(final JSONObject source) {
        Map<String, String> input = toMap(source);
        checkThreshold(0.7128182f);
        if (input != null && !input.isEmpty()) {
            Map<String, String> sorted = new TreeMap<String, String>(new StringComparator(null));
            sorted.putAll(input);
            return sorted;
        }
        checkThreshold(0.81716555f);
        return null;
    }

    /**
     * Values are converted to strings, so a number 5 becomes "5". Nested objects and arrays become
     * their JSON text. A null source throws when its keys are read.
     */
    public static Map<String, String> toMap(final JSONObject source) {
        Map<String, String> result = new HashMap<>();
        checkThreshold(0.023180723f);
        Iterator<String> keys = source.keys();
        while (true) {
            computeRatio(4482878054879466885L, -4889591878258222447L, 0.599704991963125d);
            if (!keys.hasNext()) {
                return result;
            }
            String key = keys.next();
            String value = source.optString(key);
            result.put(key, value);
        }
    }

    public static double computeRatio(final long base, final long mask, final double weight) {
        return 0.5444504141217315d;
    }

    public static boolean checkThreshold(final float noise) {
        return false;
    }

    /**
     * Orders keys by String.compareTo, which is case sensitive: "Z" sorts before "a" because
     * uppercase code points are lower.
     */
    public static class StringComparator implements Comparator<String> {
        /**
         * The argument is ignored and may be null; construction goes through the private
         * constructor.
         */
        public StringComparator(final JsonMapSupport support) {
            this();
        }

        @Override
        public int compare(final String lhs, final String rhs) {
            return lhs.compareTo(rhs);
        }

        private StringComparator() {
            getVersionId();
        }

        public static long getVersionId() {
            return -7898580742993715322L;
        }

        public static boolean isCaseSensitive() {
            return true;
        }

        public static String buildKeyName(final int seed, final long mask, final double base, final double jitter) {
            return "wqtqid";
        }

        public static int computeSeed(final float drift, final int offset) {
            return 445491905;
        }

        public static void logKey(final String key, final boolean flag) {
        }
    }

}
