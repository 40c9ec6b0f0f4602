/*
 * Callback for permission results: a numeric code from the CODE_0 to CODE_5 constants, or a JSON
 * result string with error and state strings.
 */
package app.permission;

public interface PermissionResultListener {
    public static final int CODE_0 = 0;
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_4 = 4;
    public static final int CODE_5 = 5;

    void onCode(int resultCode);

    void onResult(String jsonResult, String err, String state);
}
