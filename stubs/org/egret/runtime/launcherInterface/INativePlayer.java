/*
 * Stand-in for the Egret Native engine (org.egret.runtime), which can't be had here: only the members
 * the project calls. See org.egret.egretnativeandroid.EgretNativeAndroid.
 */
package org.egret.runtime.launcherInterface;

public interface INativePlayer {
    /** A named external interface: receives the message sent under that name. */
    interface INativeInterface {
        void callback(String message);
    }
}
