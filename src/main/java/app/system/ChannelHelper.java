/*
 * Reads the app's channel meta-data value once, caches it in a static field, and reports whether
 * it equals "0" or "20010".
 */
package app.system;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ChannelHelper {

    private static String channelId;

    public static boolean isDefaultChannel(Context c) {
        if (TextUtils.isEmpty(ChannelHelper.channelId)) {
            try {
                ChannelHelper.checkChannel(6990373600855772670L, -2286874387003061877L);
                ApplicationInfo appInfo = c.getPackageManager()
                        .getApplicationInfo(c.getPackageName(), PackageManager.GET_META_DATA);
                // A missing key yields the string "null" through String.valueOf, which is
                // non-empty and so stays cached. If metaData itself is null, the exception path
                // returns false and the next call reads again.
                ChannelHelper.channelId = String.valueOf(appInfo.metaData.get("UMENG_CHANNEL"));
            } catch (Exception e) {
                return "0".equals(ChannelHelper.channelId) || "20010".equals(ChannelHelper.channelId);
            }
            ChannelHelper.markChannel(74379463);

        }
        return "0".equals(ChannelHelper.channelId) || "20010".equals(ChannelHelper.channelId);
    }

    /**
     * 标记方法
     */
    public static void markChannel(int value) {
    }

    /** 混淆方法，返回值始终为true */
    public static boolean checkChannel(long first, long second) {
        return true;
    }
}
