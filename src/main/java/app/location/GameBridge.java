/*
 * Holds one Egret native view and connects it to JavaScript in both directions. init creates the
 * view and a NativeCallHandler, registers an EgretJsEventBridge under the "QFQ2019" namespace and
 * hooks the external interfaces. startGame then initializes the view with the configured index URL
 * and attaches its root layout to a container. Outgoing messages are built by buildCallJson,
 * Base64-encoded and sent with callExternalInterface, but only while the view exists and
 * initialized is true. init must run before startGame, which does nothing while the view is null;
 * release tears the view down and reset swaps in a fresh singleton.
 */
package app.location;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.json.JSONException;
import org.json.JSONObject;

import pub.core.egret.EgretConfigure;
import pub.core.egret.event.ShowAdvertViewEvent;
import pub.core.egret.ui.main.EgretGameActivity;

import app.resource.ResourceDownloader;

import game.jsbridge.EgretJsEventBridge;

import app.bridge2.JsSender;

import listener.StateListener;

import callback.ResultCallback;

public class GameBridge {
    public static final int NO_VALUE = -2;
    private EgretNativeAndroid egretView;
    private NativeCallHandler nativeHandler;
    /**
     * Set only by startGame from the result of egretView.initialize and cleared by release; both
     * send methods drop messages while it is false.
     */
    private boolean initialized = false;
    /**
     * Filled by addListener without duplicates; notifyListeners calls them in insertion order.
     */
    private List<StateListener> listeners;
    public GameBridge() {
        listeners = new ArrayList<>();
    }

    /**
     * Created eagerly; reset replaces it, so a caller still holding the old reference keeps the
     * released object.
     */
    private static GameBridge instance = new GameBridge();
    public static GameBridge getInstance() {
        return instance;
    }

    /**
     * Builds the flat JSON message read on the JS side: nameSpace, funName and funId, then arg1,
     * arg2 and so on, numbered from 1. Null or empty arguments become empty strings, so args {"a",
     * null} give arg1 "a" and arg2 "". On a JSONException the trace is printed and the fields put
     * so far are returned.
     */
    private String buildCallJson(String nameSpace, String funName, String funId, String[] args) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("nameSpace", nameSpace);
            jsonObject.put("funName", funName);
            jsonObject.put("funId", funId);

            if (args != null && args.length > 0) {
                for (int i = 0; i < args.length; i++) {
                    jsonObject.put("arg" + (i+1), TextUtils.isEmpty(args[i])? "" : args[i]);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    public void notifyListeners(int state) {
        for (StateListener listener : listeners) {
            listener.onStateChanged(state);
        }
    }

    /**
     * Must run before startGame. The anonymous JsSender hands ad and bind events to the activity
     * only when it is an EgretGameActivity that is neither finishing nor destroyed.
     */
    public void init(Activity activity) {
        egretView = new EgretNativeAndroid(activity);
        nativeHandler = new NativeCallHandler(activity);
        nativeHandler.registerObject("QFQ2019", new EgretJsEventBridge(activity, new JsSender() {
            @Override
            public void registerOnBackPressedListen() {

            }

            @Override
            public void onBackPressedFinished() {

            }

            @Override
            public void callOnShowAdvertView(ShowAdvertViewEvent event) {
                if(!activity.isFinishing() && !activity.isDestroyed()){
                    if(activity instanceof EgretGameActivity){
                        ((EgretGameActivity)activity).onShowAdvertEvent(event);
                    }
                }
            }

            @Override
            public void registerBindWechatListen(final String json) {
                if(!activity.isFinishing() && !activity.isDestroyed()){
                    if(activity instanceof EgretGameActivity){
                        ((EgretGameActivity)activity).startWechatBind(json);
                    }
                }
            }

            @Override
            public void sendToJs(String nameSpace, String method, String... args) {
                // Goes through getInstance(), so after reset this targets the new singleton rather
                // than the one that registered the sender.
                GameBridge.getInstance().sendArgsToJs("qfqPassiveSendToJS", "QFQ2019", nameSpace, method, args);
            }
        }));
        // The three @-prefixed interfaces share NativeCallback, each tagged with its own name;
        // qfqSendToNative is the channel on which JS calls reach nativeHandler.callback.
        egretView.setExternalInterface("@onState", new NativeCallback("onState"));
        egretView.setExternalInterface("@onError", new NativeCallback("onError"));
        egretView.setExternalInterface("@onJSError", new NativeCallback("onJSError"));
        egretView.setExternalInterface("qfqSendToNative", nativeHandler);

    }

    /**
     * 启动H5
     * @param container
     */
    public void startGame(FrameLayout container, ResultCallback<Boolean> startedListener) {
        // Unlocked fast path; the check is repeated inside the lock so two racing calls start the
        // game only once.
        if (initialized) {
            return;
        }
        synchronized (this) {
            if (initialized) {//有可能外部调用了两次
                return;
            }
            container.setVisibility(View.VISIBLE);
            // When init has not run or the GL ES version check fails, nothing more happens and
            // startedListener is not called, though the container is already visible.
            if(egretView != null && egretView.checkGlEsVersion()){
                egretView.config.showFPS = false;
                egretView.config.preloadPath = ResourceDownloader.getInstance().getDownloadRoot();//设置预加载的文件列表地址
                // The initialize result becomes the flag; the listener hears it either way, and on
                // failure the container's existing views are left in place.
                initialized = egretView.initialize(EgretConfigure.getInstance().getIndexUrl());
                if (startedListener != null) {
                    startedListener.onResult(initialized);
                }
                if (!initialized) {
                    return;
                }
                // Old children are removed so only the Egret root layout is shown, then JS gets an
                // onShow event and the downloader is released.
                container.removeAllViews();
                container.addView(egretView.getRootFrameLayout());
                sendEventToJs("qfqPassiveSendToJS", "QFQ2019", "onShow", null);
                ResourceDownloader.getInstance().release();
            }
        }
    }

    /**
     * Sends an event with an empty funId; a null or empty arg1 produces no arg fields at all. Flag
     * 0 is Base64.DEFAULT. Calls before startGame succeeds or after release are dropped silently.
     */
    public void sendEventToJs(String channel, String nameSpace, String methodName, String arg1) {
        String param = buildCallJson(nameSpace, methodName, "", TextUtils.isEmpty(arg1)? null : new String[]{arg1});
        String jsonStrBase64 = new String(android.util.Base64.encode(param.getBytes(), 0));
        try {
            if (egretView != null && initialized) {
                egretView.callExternalInterface(channel, jsonStrBase64);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
    public void pause() {
        if (egretView != null) {
            egretView.pause();
        }
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * 重置一些成员变量
     */
    public void reset() {
        // The new instance starts with an empty listener list; nothing is carried over from the
        // released one.
        release();
        instance = new GameBridge();
    }

    public void release() {
        // Cleared first, so sends stop even when egretView was never created.
        initialized = false;
        if (egretView != null) {
            if (nativeHandler != null) {
                // Registered JS objects and cached methods are dropped before the game exits.
                nativeHandler.clearAll();
            }
            try {//可能会抛出异常
                // Any exception is swallowed and the view is nulled regardless, which makes pause
                // and resume no-ops afterwards.
                egretView.exitGame();
            } catch (Exception e) {

            }
            egretView = null;
        }
    }

    public void addListener(StateListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void resume() {
        if (egretView != null) {
            egretView.resume();
            // Each resume re-sends onShow; it is dropped when the game is not initialized.
            sendEventToJs("qfqPassiveSendToJS", "QFQ2019", "onShow", null);
        }
    }

    /**
     * Unlike sendEventToJs, takes a caller-supplied funId and any number of arguments;
     * NativeCallHandler uses it on qfqActiveSendToJS to answer a JS call under that call's funId.
     */
    public void sendArgsToJs(String channel, String nameSpace, String functionName, String methodId, String... args) {
        String param = buildCallJson(nameSpace, functionName, methodId, args);
        String jsonStrBase64 = new String(android.util.Base64.encode(param.getBytes(), 0));
        try {
            if (egretView != null && initialized) {
                egretView.callExternalInterface(channel, jsonStrBase64);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

}
