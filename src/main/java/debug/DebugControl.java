package debug;

/**
 * The debug switch: LoginSdkManager.setDebugEnabled turns it on and off, and the start-up
 * starts it once consent is given.
 */
public class DebugControl {
    private static boolean enabled;
    private static boolean started;

    public static void start() {
        started = true;
    }

    public static void enableDebug() {
        enabled = true;
    }

    public static void disableDebug() {
        enabled = false;
    }
}
