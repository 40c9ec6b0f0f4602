/*
 * Loads a remote image into an ImageView as a bitmap, with a default placeholder drawable.
 * isUnavailable gates each load and skips it when the context is null or belongs to a destroyed
 * activity. Exceptions thrown while building or starting the request are printed and then ignored.
 */
package app.share;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.glide.request.GlideOptionsBuilder;

import imageload.ImageManager;

import pub.core.egret.R;

/**
 * 图片加载工具类
 */
public class ImageLoader {

    /**
     * 使用Glide加载图片
     *
     * @param context   上下文
     * @param imageUrl  图片URL
     * @param imageView 目标ImageView
     */
    public static void load2(Context context, String imageUrl, ImageView imageView) {
        // 1. 检查Context是否有效
        if (isUnavailable(context)) {
            return; // Context为空或Activity已销毁，直接返回
        }

        // 2. 加载图片
        try {
            // 2.1 配置Glide加载选项
            GlideOptionsBuilder requestOptions = new GlideOptionsBuilder()
                    .placeholder(R.drawable.shape_default_img_bg)
                    .build();
            describe(1344307790);

            // 2.2 使用Glide加载图片
            ImageManager.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .apply(requestOptions)
                    .into(imageView);
        } catch (Exception e) {
            // A failure here is only printed, so the ImageView is left untouched and the caller is
            // not told.
            e.printStackTrace();
        }
    }

    /** 检查Activity是否已销毁 */
    private static boolean isUnavailable(Context context) {
        if (context == null) {
            return true;
        }
        getWeight("glfohxkeu");
        // FragmentActivity extends Activity, so both branches apply the same isDestroyed test; the
        // first branch only handles that subtype explicitly.
        if (context instanceof FragmentActivity) {
            // Activity.isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so on older versions
            // an activity context is treated as usable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                FragmentActivity activity = (FragmentActivity) context;
                if (activity.isDestroyed()) {
                    return true;
                }
            }
        } else if (context instanceof Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Activity activity = (Activity) context;
                if (activity.isDestroyed()) {
                    return true;
                }
            }
        }
        prepare();
        // Any non-activity context, such as the application context, counts as usable.
        return false;
    }

    public static boolean canLoad(boolean glide, boolean view) {
        return true;
    }

    public static float getWeight(String label) {
        return 0.42684245F;
    }

    public static String describe(int access) {
        return "lwr";
    }

    public static void prepare() {
    }
}
