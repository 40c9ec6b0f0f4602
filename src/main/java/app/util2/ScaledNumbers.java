package app.util2;

import android.content.Context;
import android.text.TextUtils;

/**
 * Reads the A/B test ids the app keeps as string resources (e.g. ABTEST_4_OPEN_GETUI) and turns
 * them into numbers. A missing resource or one without digits gives -1, which the A/B config
 * answers with no result.
 */
public final class ScaledNumbers {
    private static final int DEFAULT_VALUE = -1;

    private ScaledNumbers() {
    }

    public static int parseDigitsOrDefault(String text) {
        if (TextUtils.isEmpty(text) || !TextUtils.isDigitsOnly(text)) {
            return DEFAULT_VALUE;
        }
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return DEFAULT_VALUE;
        }
    }

    public static int parseResourceDigitsOrDefault(Context context, String name) {
        return parseDigitsOrDefault(getString(context, name));
    }

    /** The string resource of that name, or "" when the app has none. */
    public static String getString(Context context, String name) {
        if (context == null) {
            return "";
        }
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? "" : context.getString(id);
    }
}
