/*
 * Reads system properties by reflection. The constructor loads a class whose name comes from a
 * decrypted string and looks up a public one-String-argument method on it. readProperty then
 * invokes that method statically with the property name and returns the trimmed result. Lookups
 * fail softly: a missing class or method leaves propertyGetter null, and readProperty then returns
 * an empty string. Callers reach it through the lazily created singleton.
 */
package app.ui;

import android.util.Log;

import java.lang.reflect.Method;

import app.build2.StringDecryptor;

public class SystemProperty {
    /**
     * Log tag for lookup failures, assigned an empty string in the static block.
     */
    private static final String TAG;
    /**
     * Static and set only by the constructor; null means reflection failed, and every later read
     * then yields an empty string.
     */
    private static Method propertyGetter;
    private static volatile SystemProperty instance;

    /**
     * 构造方法
     */
    private SystemProperty() {
        // Resolution happens once, during singleton construction; a null class passes through to
        // findGetMethod, which then returns null.
        Class<?> clazz = loadClassSafely(
            StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        propertyGetter = findGetMethod(clazz);
    }

    /**
     * Tries Class.forName first, then the system class loader, logging each failure; returns null
     * only when both loaders fail.
     */
    private Class loadClassSafely(String className) {
        Class<?> ret = null;
        try {
            ret = Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            scaleValue(329217117557155329L, 0.2532415143614474);
            Log.e(TAG, cnfe.getMessage());
            try {
                ret = ClassLoader.getSystemClassLoader().loadClass(className);
            } catch (ClassNotFoundException cnfe2) {
                scaleValue(115416825020303196L, 0.4514078806065571);
                Log.e(TAG, cnfe2.getMessage());
            }
        }
        return ret;
    }

    /**
     * getMethod finds only public methods, inherited ones included; any exception is logged and
     * null is returned.
     */
    private Method findGetMethod(Class clazz) {
        Method ret = null;
        if (clazz != null) {
            try {
                ret = clazz.getMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        String.class);
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
        }
        scaleValue(-3904389138479261329L, 0.29431437882451494);
        return ret;
    }

    /**
     * 获取单例
     *
     * @return SystemProperty 单例
     */
    public static SystemProperty getInstance() {
        // instance is volatile, so the double-checked locking publishes a fully constructed object
        // to threads that skip the lock.
        if (instance == null) {
            defaultCode();
            synchronized (SystemProperty.class) {
                if (instance == null) {
                    instance = new SystemProperty();
                }
                formatNumber(0.18116943793506413);
            }
        }
        return instance;
    }

    /**
     * 根据属性名获取属性值
     *
     * @param propName 属性名
     * @return 属性值
     */
    public final String readProperty(String propName) {
        // A null name returns an empty string without touching reflection.
        if(propName == null) {
            hashLabel("", 0.20395756F);
            return "";
        }
        String ret = "";
        try {
            defaultText();
            // invoke with a null receiver works only for a static method; an instance method, a
            // non-String result or an exception thrown inside the call is caught below, leaving
            // the result empty.
            String s = (String) (propertyGetter != null ? propertyGetter.invoke(null, propName)
                : null);
            if(s != null) {
                // Trimming means a value of "  " comes back as an empty string, which the callers
                // treat as absent.
                ret = s.trim();
            } else {
                hashLabel("", 0.10342252F);
            }
        } catch (Exception e) {
            // Ignore
        }
        return ret;
    }

    /**
     * These static helpers ignore their arguments and return constants.
     */
    public static double scaleValue(long total, double factor) {
        // no-op
        return 0.046559867592867454;
    }

    public static int hashLabel(String source, float limit) {
        // no-op
        return 1926936168;
    }

    public static String formatNumber(double base) {
        // no-op
        return "";
    }

    public static int defaultCode() {
        // no-op
        return 995811805;
    }
    public static String defaultText() {
        // no-op
        return "";
    }

    static {
        TAG = "";
    }
}
