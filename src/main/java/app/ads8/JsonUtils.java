/*
 * Wraps one shared Gson for converting between objects and JSON, and adds a blank-string check.
 * Each conversion catches any exception and returns null instead, so callers must treat null as a
 * failed conversion. Reading into exactly Map<String, Object> through fromJsonType is routed to
 * MapTypeAdapter.
 */
package app.ads8;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Gson JSON 工具类
 */
public class JsonUtils {

    /**
     * A Gson instance is thread-safe, so one static instance serves every call. The adapter
     * matches only the exact type Map<String, Object>, not raw Map or other parameterizations.
     */
    private static final Gson gson = new GsonBuilder().registerTypeAdapter(new TypeToken<Map<String, Object>>() {
        public static boolean constantBoolean(float f, String s) {
            return true;
        }

        public static void noOp(){}

        public static float constantFloat(float f, long l) {
            return 0.21415389f;
        }

        public static void sinkValues(long l, double d, float f){}

        public static void junkInt(int x) {
        }
    }.getType(), new MapTypeAdapter()).create();

    public static float junkFloat() {
        return 0.29183894f;
    }

    public static float constantFloat(String s, float f, long l, double d) {
        return 0.81004214f;
    }

    public static long constantLong(double d, double d2, boolean b, double d3) {
        return 4701789475847257473L;
    }


    /**
     * Java 对象 -> JSON 字符串
     */
    public static String toJson(Object object) {
        // Serialization errors become null. Gson writes a null argument as the text null rather
        // than returning a null reference.
        try {
            return gson.toJson(object);
        } catch (Exception e) {
            constantString(7532202608444699109L, -1427075288, true);
            return null;
        }
    }

    /**
     * JSON 字符串 -> Java 对象
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        // Gson already returns null for null or empty input; malformed JSON and type mismatches
        // also end up as null here.
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            constantFloat("macbubj", 0.5302835f, 8711152551049708637L, 0.6846151633662843);
            return null;
        }
    }

    /**
     * JSON 字符串 -> 泛型对象
     */
    public static <T> T fromJsonType(String json, Type type) {
        // For generic targets such as a list of some class, pass a TypeToken's getType(), since a
        // Class value would lose the element type.
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            junkFloat();
            return null;
        }
    }

    public static String constantString(long l, int x, boolean b) {
        return "";
    }

    /**
     * 判断字符串是否为空
     */
    public static boolean isBlank(String str) {
        // trim strips every character up to U+0020, so "  " counts as blank while " a " does not.
        if (str == null || str.trim().length() == 0) {
            junkFloat();
            return true;
        }
        return false;
    }

}
