// Stand-in for HumeSDK (com.bytedance.hume): the channel that a packing tool writes into the APK;
// no such tool packs this build, so there is none.
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {
    public static String getChannel(Context context) {
        return "";
    }
}
