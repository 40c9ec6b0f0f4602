/*
 * Receives JavaScript calls from the Egret external interface, each a Base64-encoded JSON object
 * with nameSpace, funName, funId and up to three arguments. Calls in the "QFQ2019" namespace are
 * first matched against a fixed set of function names handled through AdFacade and SensorsTracker.
 * A string result is sent back with GameBridge.sendArgsToJs on qfqActiveSendToJS under the same
 * funId. Other calls fall through to reflection: the object registered for the namespace is
 * searched for a public @JsExport method of that name, and its non-null return value is sent back
 * the same way. GameBridge registers objects in init and clears them on release.
 */
package app.location;

import android.app.Activity;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.egret.runtime.launcherInterface.INativePlayer;
import org.json.JSONException;
import org.json.JSONObject;

import ads.AdManager;

import app.ads9.AdFacade;
import app.ads9.SensorsTracker;

import annotation.JsExport;

/**
 * js向android发送event，同步回调
 */
public class NativeCallHandler implements INativePlayer.INativeInterface {
    /**
     * Field names of the incoming JSON; they match those written by GameBridge.buildCallJson,
     * though only arg1 to arg3 are read.
     */
    private static final String KEY_NAMESPACE = "nameSpace";
    private static final String KEY_FUN_NAME = "funName";
    private static final String KEY_FUN_ID = "funId";
    private static final String KEY_ARG1 = "arg1";
    private static final String KEY_ARG2 = "arg2";
    private static final String KEY_ARG3 = "arg3";
    //保存外部注册的对象，key为注册时的调用名称，JS调用
    private Map<String, Object> nativeObjects;
    private HashMap<String, Method> methodCache;
    /** The funId of the call being forwarded, for a method that answers later (httpRequest). */
    public static String forwardedCallId;
    /**
     * Held weakly so the handler does not keep a finished activity in memory.
     */
    public WeakReference<Activity> activityRef;
    public NativeCallHandler(Activity activity) {
        nativeObjects = new HashMap<>();
        methodCache = new HashMap<>();
        activityRef = new WeakReference<Activity>(activity);
    }

    /**
     * Treats a cleared reference, a finishing or destroyed activity, and any exception while
     * checking as gone.
     */
    private boolean isActivityGone(){
        try {
            Activity activity = activityRef == null ? null : activityRef.get();
            if(activity == null || activity.isFinishing() || activity.isDestroyed()){
                return  true;
            }
            return false;
        }catch (Exception e){
            e.printStackTrace();
        }
        return  true;
    }

    @Override
    public void callback(String s) {
        try {
            // s must be Base64 of a JSON object; a missing nameSpace, funName or funId throws
            // JSONException, which is printed and the call ignored.
            final String jsonStrBase64 = new String(android.util.Base64.decode(s.getBytes(), 0));
            final JSONObject param = new JSONObject(jsonStrBase64);
            String nameSpace = param.getString(KEY_NAMESPACE);
            String method = param.getString(KEY_FUN_NAME);
            String methodId = param.getString(KEY_FUN_ID);

            if("QFQ2019".equals(nameSpace)){
                // Sentinel: if no case changes it, the call falls through to the registered-object
                // lookup below; any other value, including "error", is sent to JS.
                String result = "NoSuchMethod";
                if(isActivityGone()){
                    result = "error";
                } else {
                    switch (method){
                        // writeData, openWechatMicrApp and track return without any reply to JS.
                        case "writeData":{
                            AdFacade.showInterstitial(activityRef.get(),param.optString(KEY_ARG1), param.optString(KEY_ARG2));
                        }
                        return;
                        case "readData":{
                            result = AdFacade.getAdView(activityRef.get(), param.optString(KEY_ARG1));
                        }
                        break;
                        case "sign":{
                            result = AdFacade.sign(param.optString(KEY_ARG1));
                        }break;
                        case "getToken":{
                            result = AdFacade.getToken();
                        }break;
                        case "getMemberId":{
                            result = AdFacade.getChannelId();
                        }break;
                        case "openWechatMicrApp":{//启动小程序
                            AdFacade.saveSetting(param.optString(KEY_ARG1), param.optString(KEY_ARG2));
                        }
                        return;
                        case "getVideoCountWithType":{//获取视频类型的广告次数
                            // arg1 is read with optInt, so a missing or non-numeric value becomes
                            // 0.
                            result = String.valueOf(AdFacade.convertDp(param.optInt(KEY_ARG1)));
                        }break;
                        case "track":{
                            // An empty or unparsable arg2 leaves the properties null instead of
                            // dropping the event.
                            if(AdManager.getInstance().isTrackEnabled()){
                                JSONObject jsonObject = null;
                                try{
                                    String jsonStr = param.optString(KEY_ARG2);
                                    if(!TextUtils.isEmpty(jsonStr)){
                                        jsonObject = new JSONObject(jsonStr);
                                    }
                                }catch (Exception e){

                                }
                                SensorsTracker.trackEvent(param.optString(KEY_ARG1), jsonObject);
                            }
                        }return;
                        case "getAppAdConfigString":{//获取游戏内的广告配置
                            result = AdFacade.getCachedValue();
                            // An empty cached value is replaced by "{}", so this case always
                            // answers with a JSON object string.
                            if(TextUtils.isEmpty(result)){
                                result = "{}";
                            }
                        }break;
                    }
                }
                if(!"NoSuchMethod".equals(result)){
                    GameBridge.getInstance().sendArgsToJs("qfqActiveSendToJS", nameSpace, method, methodId, result);
                    return;
                }
            }
            // A namespace with no registered object is ignored without a reply.
            Object object = nativeObjects.get(nameSpace);
            if (object == null) {
                return;
            }
            // The cache is keyed by the object's class name and the method name. On a miss, every
            // @JsExport method of the object is cached, so later calls skip the scan.
            Method forwarder = methodCache.get(object.getClass().getName() + "#" + method);
            if(forwarder == null) {
                // getMethods covers public methods, inherited ones included. When overloads share
                // the name, the last @JsExport one in iteration order is chosen and also
                // overwrites the cache entry.
                for (Method method2 : object.getClass().getMethods()) {
                    JsExport annotation = method2.getAnnotation(JsExport.class);
                    if (annotation != null) {
                        if (method2.getName().equals(method)) {
                            forwarder = method2;
                        }
                        methodCache.put(object.getClass().getName() + "#" + method2.getName(), method2);
                    }
                }
            }
            if (forwarder == null) {
                return;
            }

            // Only arg1 to arg3 are collected, in that order, and only those present.
            List<String> args = new ArrayList<>();
            if (param.has(KEY_ARG1)) {
                args.add(param.getString(KEY_ARG1));
            }
            if (param.has(KEY_ARG2)) {
                args.add(param.getString(KEY_ARG2));
            }
            if (param.has(KEY_ARG3)) {
                args.add(param.getString(KEY_ARG3));
            }
            Class<?>[] tempParametersType = forwarder.getParameterTypes();
            // Skipped with no reply on a count mismatch; for example, when only arg1 and arg2 are
            // present, only a two-parameter method is invoked.
            if (args.size() != tempParametersType.length) {
                return;
            }
            Class returnType = forwarder.getReturnType();

            forwarder.setAccessible(true);
            // Stored in a static field just before invoking, so a method that answers later can
            // read its funId; the next forwarded call overwrites it.
            forwardedCallId = methodId;
            Object result = forwarder.invoke(object, args.toArray());

            // A void method yields null from invoke, so nothing is sent for it; other results are
            // sent as toString().
            if (returnType != Void.class && result != null) {
                GameBridge.getInstance().sendArgsToJs("qfqActiveSendToJS", nameSpace, method, methodId, result.toString());
            }
        } catch (JSONException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    //js调用android，第一个参数是js调用的别名，第二个参数是android注册的对象
    public void registerObject(String nativeName, Object jsNativeObject) {
        // Null objects are ignored, and the first object registered under a name is kept.
        if (jsNativeObject == null) {
            return;
        }
        if (!nativeObjects.containsKey(nativeName)) {
            nativeObjects.put(nativeName, jsNativeObject);
        }
    }

    /**
     * Both maps are emptied, so calls that follow find no object and return without a reply.
     */
    public void clearAll() {
        nativeObjects.clear();
        methodCache.clear();
    }
}
