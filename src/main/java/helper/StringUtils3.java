package helper;

/**
 * Text helpers of the ad views.
 */
public final class StringUtils3 {

    private StringUtils3() {
    }

    /**
     * The text cut to maxLength characters with "..." added when it is longer; "" for null.
     */
    public static String limitLength(String text, int maxLength) {
        if (text == null) {
            return "";
        }
        return text.length() <= maxLength ? text : text.substring(0, maxLength) + "...";
    }
}
