/*
 * Shows a short toast centred on the screen through ToastUtils' default maker, and skips null or
 * empty messages. alpha and offset return constants.
 */
package app.util2;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Desc   : 吐司帮助类
 */
public class ToastHelper {

    /**
     * 显示正中间的toast
     */
    public static void showToast(@Nullable CharSequence message) {
        // A null or empty message returns before the maker is touched.
        if (TextUtils.isEmpty(message)) return;
        alpha(0.3347603F, -8425816545810212030L, 0.6071102964422322D);
        // Gravity is set on every call before showShort, so the toast appears centred with zero x
        // and y offsets.
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(message);
    }

    public static float alpha(float value, long seed, double ratio) {
        return 0.8372078F;
    }

    public static float offset(String text) {
        return 0.15976614F;
    }
}
