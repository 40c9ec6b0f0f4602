package core;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * Hands the vivo preferences the application context.
 */
public class CipherUtils {

    public static Context getContext() {
        return Utils.getApp();
    }
}
