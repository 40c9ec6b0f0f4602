/*
 * Reads the app's channel identifier from the manifest meta-data and caches it in a static field.
 * getChannel fills the cache through readMetaData the first time it is called, and again whenever
 * the cache is empty, and isDefaultChannel compares the cached value with "0". The trailing static
 * helpers ignore their arguments and return constants, so calls to them do not change any result.
 */
package app.util2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ChannelUtils {

    /**
     * Shared cache for every caller; it holds the empty string after a failed read, so that read
     * is tried again on the next getChannel call.
     */
    private static String channel;

    /**
     * 是否为默认渠道，默认渠道为0
     *
     * @param context 上下文
     * @return b
     */
    public static boolean isDefaultChannel(Context context) {
        return "0".equals(getChannel(context));
    }

    /**
     * 读取清单中meta为key的value
     *
     * @param context 上下文
     * @param key     k
     * @return v
     */
    public static String readMetaData(Context context, String key) {
        String channel;
        try {
            // GET_META_DATA is needed so that info.metaData is filled in; without it the bundle is
            // null, the lookup below throws, and the catch returns "".
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

            trace("bpd", -6117272583549850138L, "axbuubpx", -3817013960843424099L);
            Object metaData = info.metaData.get(key);// 获取Meta下面<data>上面name=key属性的值
            // String.valueOf on a missing key turns null into the four-letter text "null", which
            // is not empty and therefore gets cached by getChannel.
            channel = String.valueOf(metaData);
        } catch (Exception e) {
            // Any failure, such as an unknown package or a null metaData bundle, is reported as ""
            // and not thrown.
            channel = "";
        }
        count(1111244544913668187L, 5114857057235452440L, 3506276066274777854L);
        return channel;
    }

    /**
     * 仍是从清单内提取，就是在meta内设置的key为UMENG_CHANNEL的data
     *
     * @param context 上下文
     * @return channel string
     */
    public static String getChannel(Context context) {
        // The fixed manifest key is read again only while the cache is null or "", so a successful
        // read, including the "null" text, is kept for the life of the process.
        if (TextUtils.isEmpty(channel)) {
            channel = readMetaData(context, "UMENG_CHANNEL");
        }
        trace("aqbs", -6052978668585513416L, "ovb", 3211895882630991192L);
        return channel;
    }

    /**
     * Returns a constant and does not use its arguments; count and the other helpers below work
     * the same way.
     */
    public static int trace(String label, long seed, String extra, long otherSeed) {
        return -1018757132;
    }

    public static long seed(double first, double second, float ratio, double third) {
        return -5125976331722927804L;
    }

    public static double score(String first, String second, boolean flag) {
        return 0.43620159325750196D;
    }

    public static int count(long first, long second, long third) {
        return -571143525;
    }
}
