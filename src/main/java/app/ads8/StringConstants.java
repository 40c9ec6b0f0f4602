package app.ads8;

/**
 * Texts the ad SDK picks between. Their values did not come with the source, so they are empty.
 */
public class StringConstants {
    public static final String DEFAULT_VALUE = "";
    public static final String ALTERNATE_VALUE = "";
    public static final String cachedText07 = "";
    public static final String cachedText08 = "";
}
