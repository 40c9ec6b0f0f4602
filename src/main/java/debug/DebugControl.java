package debug;

import app.walk.reward.config.RemoteConfig;

/**
 * The debug switch: LoginSdkManager.setDebugEnabled turns it on and off, and the start-up
 * starts it once consent is given.
 */
public class DebugControl {
    private static boolean enabled;
    private static boolean started;
    private static String currentScene;
    private static RemoteConfig remoteConfig;

    /**
     * Receives the remote config when a listener is added.
     */
    public interface RemoteConfigListener {
        void onRemoteConfig(RemoteConfig config);
    }

    public static void start() {
        started = true;
    }

    public static void enableDebug() {
        enabled = true;
    }

    public static void disableDebug() {
        enabled = false;
    }

    public static String getCurrentScene() {
        return currentScene;
    }

    public static void addRemoteConfigListener(RemoteConfigListener listener) {
        listener.onRemoteConfig(remoteConfig);
    }
}
