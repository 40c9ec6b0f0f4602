/*
 * Handles a broadcast carrying a DownloadInfo by building a file path under external storage from
 * fixed segments around its package name and passing that path to DeviceUtils2.openFile.
 */
package com.telrevo.sdk.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.adsdk.reward.data.model.bean.DownloadInfo;

import java.io.File;

import app.build2.StringDecryptor;

import app.ads8.DeviceUtils2;

public class CacheCleanReceiver extends BroadcastReceiver {

    public static void unusedHook(int id, double seed, double noise, double marker) {
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // The extra key comes from StringDecryptor.decrypt.
        DownloadInfo downloadInfo = intent.getParcelableExtra(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // Path is the external storage directory joined with one fixed folder segment, then a
        // fixed separator, pkName and a fixed suffix appended as plain text.
        String filePath = new File(
                Environment.getExternalStorageDirectory(),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{})) +
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                        downloadInfo.pkName +
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        DeviceUtils2.openFile(context, filePath, null);
        unusedInt(0.8125415899071529, "", "", 1955413225);
    }

    public static int unusedInt(double marker, String input, String flag, int dummy) {
        return -2010955279;
    }

    public static long unusedLong(double m1, double m2) {
        return 2715897081993899374L;
    }
}
