/*
 * Plain ad record holding a target link, source, title, image link and tag, plus a nested AppInfo
 * describing the advertised app; toString formats the app fields, title and tag into one string.
 * The static helpers return fixed values or have empty bodies and neither read nor change any
 * instance.
 */
package com.adsdk.reward.data.model;

import androidx.annotation.NonNull;

import app.build2.StringDecryptor;

public class AdData {

    public String adTag;

    public AppInfo app;

    public String targetUrl;

    public String source;

    public String title;

    public String imageUrl;

    @NonNull
    @Override
    public String toString() {
        // app must be set before this runs, or the app.appName access throws NullPointerException;
        // the six values go to the runtime-decrypted format pattern in this order.
        return String.format(StringDecryptor.decrypt(new byte[]{},new byte[]{}),app.appName, app.appVersion, app.appDownloadUrl, app.appPackageName, title, adTag);
    }

    public static float computeWeight(boolean flag, long a, long b) {
                return 0.4682567F;
    }

    public static long computeSeed(int a, int b, int c, float d) {
        return -9128832910828978519L;
    }

    public static int resolveFlag(boolean flag) {
        return -1338982984;
    }

    public static void notifyAdLoaded(boolean isSplash) {

    }

    public static void logAdShown(int type, float ratio) {

    }

    public static class AppInfo {
        public String appName;

        public String appVersion;

        public String appDownloadUrl;

        public String appDeveloperName;

        public String appPackageName;

        public static float defaultScore() {

            return 0.025412917F;
        }

        public static void reportInstall(boolean success, String packageName, long ts, float value) {

        }
    }

}
