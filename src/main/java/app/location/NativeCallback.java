/*
 * Egret native-interface callback that keeps a label and ignores every message it receives.
 */
package app.location;


import org.egret.runtime.launcherInterface.INativePlayer;

public class NativeCallback implements INativePlayer.INativeInterface {
    private static final String TAG = "\u0f5c";
    private String label;

    public NativeCallback(String label) {
	this.label = label;
    }
    @Override
    public void callback(String message) {
    }
}
