package ads;

/**
 * Whether the ad SDK was started in debug mode.
 */
public class DebugConfig {
    private static final DebugConfig INSTANCE = new DebugConfig();
    private boolean debug;

    public static DebugConfig getInstance() {
        return INSTANCE;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }
}
