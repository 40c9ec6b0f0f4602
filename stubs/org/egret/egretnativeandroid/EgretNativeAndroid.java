/*
 * Stand-in for the Egret Native engine (org.egret.egretnativeandroid), which can't be had here. It runs
 * no game and renders nothing: its root view is a plain FrameLayout that the host puts into its game
 * container. The external interfaces are delivered for real, so a caller can play the game's side:
 * native -> game: callExternalInterface(name, message) reaches the game-side callback added with
 * addGameCallback(name, cb); game -> native: callNative(name, message) reaches the interface the host set
 * with setExternalInterface(name, cb). Both are delivered once initialize() has succeeded and until
 * exitGame().
 */
package org.egret.egretnativeandroid;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import org.egret.runtime.launcherInterface.INativePlayer;

public class EgretNativeAndroid {

    public static class Config {
        public boolean showFPS;
        public String preloadPath;
    }

    /** The engine's root view; getPlayer() lets the game's side reach the engine from the screen. */
    public class RootLayout extends FrameLayout {
        RootLayout(Context context) {
            super(context);
        }

        public EgretNativeAndroid getPlayer() {
            return EgretNativeAndroid.this;
        }
    }

    public final Config config = new Config();
    private final RootLayout rootLayout;
    private final Map<String, INativePlayer.INativeInterface> nativeInterfaces = new HashMap<>();
    private final Map<String, INativePlayer.INativeInterface> gameCallbacks = new HashMap<>();
    private boolean running;

    public EgretNativeAndroid(Context context) {
        rootLayout = new RootLayout(context);
    }

    /** The stand-in needs no OpenGL ES. */
    public boolean checkGlEsVersion() {
        return true;
    }

    public boolean initialize(String url) {
        if (url == null || url.isEmpty()) {
            return false;
        }
        running = true;
        return true;
    }

    public FrameLayout getRootFrameLayout() {
        return rootLayout;
    }

    public void setExternalInterface(String name, INativePlayer.INativeInterface callback) {
        nativeInterfaces.put(name, callback);
    }

    /** Native -> game. */
    public void callExternalInterface(String name, String message) {
        INativePlayer.INativeInterface callback = gameCallbacks.get(name);
        if (running && callback != null) {
            callback.callback(message);
        }
    }

    /** The game's side: receives what native sends under this name. */
    public void addGameCallback(String name, INativePlayer.INativeInterface callback) {
        gameCallbacks.put(name, callback);
    }

    /** The game's side: game -> native. */
    public void callNative(String name, String message) {
        INativePlayer.INativeInterface callback = nativeInterfaces.get(name);
        if (running && callback != null) {
            callback.callback(message);
        }
    }

    /** Nothing runs in the stand-in, so there is nothing to pause or resume. */
    public void pause() {
    }

    public void resume() {
    }

    public void exitGame() {
        running = false;
        nativeInterfaces.clear();
        gameCallbacks.clear();
        if (rootLayout.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) rootLayout.getParent()).removeView(rootLayout);
        }
    }
}
