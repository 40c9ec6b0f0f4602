package module;

/**
 * Whether the user still has to log in; a successful login clears it.
 */
public class LoginFlags {
    private static boolean required = true;

    public static void setRequired(boolean required) {
        LoginFlags.required = required;
    }
}
