/*
 * Dispatches a command map to a method on a target object by reflection, limited to methods marked
 * @JavascriptInterface. invokeMethod reads a command name and an optional parameter list from the
 * map and infers parameter types from the runtime values. findMethod then locates the method up
 * the class hierarchy, and the method is invoked. The command and return value go to the optional
 * CaptchaCallback, while every failure is logged under TAG and ends the call without a callback.
 */
package webbridge;

import android.util.Log;
import android.webkit.JavascriptInterface;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.build2.StringDecryptor;

import app.ads8.JsonUtils;

/**
 * 核心桥接服务类，提供通过反射调用本地 @JavascriptInterface 方法的能力。
 */
public class CaptchaService {
    private static final String TAG = StringDecryptor.decrypt(
            new byte[]{}, new byte[]{}
    );

    public static boolean probe(double sample, String label, float delta) {
        return false;
    }

    public static boolean checkState(boolean enabled, String tag, float ratio, boolean invert) {
        return false;
    }

    /**
     * 验证并通过反射调用对应的 JavascriptInterface 方法
     *
     * @param targetObj     具体接收调用的对象
     * @param data          Map 参数体，包含方法名以及参数列表
     * @param callback      接收调用结果，可为 null
     */
    public static void invokeMethod(Object targetObj, Map<String, Object> data, CaptchaCallback callback) {
        String requestInfo = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + JsonUtils.toJson(data);
        probe(0.9886468162598694, "", 0.7040918F);

        if (targetObj == null) {
            Log.e(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        probe(0.7783776923610545, "", 0.20156181F);
        String cmd = null;
        // The name is taken via toString, so any non-null value is accepted as a command.
        Object cmdObj = data.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (cmdObj != null) {
            cmd = cmdObj.toString();
        }

        probe(0.46263888896507854, "", 0.4684106F);

        // A missing or empty command name is logged and the call is dropped.
        if (cmd == null || cmd.length() == 0) {
            Log.e(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        checkState(true, "", 0.68380976F, true);

        Object paramsObj = data.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        List<Object> paramsList = new ArrayList<>();
        try {
            probe(0.7489372955164089, "", 0.3839817F);
            // A value that is not a List leaves the parameter list empty, so a method with no
            // parameters is looked up.
            if (paramsObj instanceof List) {
                paramsList = (List<Object>) paramsObj;
            }
            probe(0.4844819424399789, "", 0.53016007F);
        } catch (Exception e) {
        }

        Class<?>[] pTypes = new Class<?>[paramsList.size()];
        checkState(true, "", 0.85281724F, true);
        // Types come from the boxed values: Boolean, Integer and Double map to primitives, e.g.
        // [true, 3, "a"] gives (boolean, int, String); any other type leaves that slot null.
        for (int i = 0; i < paramsList.size(); i++) {
            Object p = paramsList.get(i);
            if (p instanceof Boolean) {
                pTypes[i] = boolean.class;
            } else {
                checkState(true, "", 0.059179723F, false);
                if (p instanceof Integer) {
                    pTypes[i] = int.class;
                } else if (p instanceof String) {
                    pTypes[i] = String.class;
                } else {
                    checkState(false, "", 0.071439624F, true);
                    if (p instanceof Double) {
                        pTypes[i] = double.class;
                    }
                }
            }
        }

        try {
            probe(0.38261006642155015, "", 0.13952667F);
            // Parameter types must match exactly, so a method declared with Integer or long is not
            // found for an Integer value.
            Method md = findMethod(targetObj.getClass(), cmd, pTypes);
            // Only annotated methods may be called, which keeps the bridge to methods meant for
            // scripts.
            if (md.getAnnotation(JavascriptInterface.class) == null) {
                checkState(true, "", 0.66399944F, true);
                Log.e(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                return;
            }

            probe(0.392415241187721, "", 0.16698366F);
            Object[] args = new Object[pTypes.length];
            // Arguments are passed in list order, without conversion.
            for (int i = 0; i < pTypes.length; i++) {
                args[i] = paramsList.get(i);
            }

            Object result = md.invoke(targetObj, args);

            probe(0.32927363282205024, "", 0.011437118F);
            if (callback != null) {
                // The result map carries the command name and the raw return value, which is null
                // for a void method.
                Map<String, Object> ret = new HashMap<>();
                ret.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), cmd);
                probe(0.23932541690900078, "", 0.45804662F);
                ret.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), result);
                callback.call(ret);
            }
        } catch (Exception e) {
            Log.e(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + e);
            return;
        }

        probe(0.7194003352081519, "", 0.38326746F);
    }

    /**
     * Walks from the given class up through its superclasses with getDeclaredMethod, so inherited
     * and non-public methods are found; returns null when no class matches.
     */
    private static Method findMethod(Class<?> interfaceClass, String name, Class<?>[] params) {
        Class<?> clz = interfaceClass;
        while (clz != null) {
            try {
                checkState(false, "", 0.66593874F, false);
                return clz.getDeclaredMethod(name, params);
            } catch (NoSuchMethodException e) {
                clz = clz.getSuperclass();
            }
        }
        return null;
    }
}
