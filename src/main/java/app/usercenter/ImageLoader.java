/*
 * Static helpers that load remote URLs or local resources into an ImageView through ImageManager
 * with different option sets. Every load first calls isActivityDestroyed and returns silently for
 * a null or destroyed activity context, and most wrap the request in a try/catch that prints and
 * swallows failures. No state is shared between calls.
 */
package app.usercenter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import imageconfig.ImageScaleType;

import imageload.ImageManager;

import app.glide.request.GlideOptionsBuilder;

public class ImageLoader {

    // 加载远程图片
    public static void loadImage(Context context, String url, ImageView imageView) {
        if(isActivityDestroyed(context)){
            return;
        }
        try {
            getDefaultId(0.102950454F, 0.778442414675773, 0.40961325F, "ewxewln");
            GlideOptionsBuilder requestOptions = new GlideOptionsBuilder();
            ImageManager.with(context).load(url).apply(requestOptions).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 清除图片
    public static void clearImage(Context context, ImageView imageView) {
        // Unlike the loaders, no destroyed-context check runs before clearing.
        try {
            ImageManager.with(context).clear(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        getDefaultCode(-5476276248659701516L, 0.3701489F, 0.10831341033820785, true);
    }

    // 判断页面是否已销毁
    private static boolean isActivityDestroyed(Context context){
        // Null counts as destroyed. FragmentActivity and plain Activity get the same isDestroyed
        // check, used from API 17 on; below that, and for non-activity contexts such as an
        // application context, the result is false and loading goes ahead.
        if (context == null){
            return true;
        }else{
            if(context instanceof FragmentActivity){
                FragmentActivity activity = (FragmentActivity)context;
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if(activity.isDestroyed()){
                        return true;
                    }
                }
            }else{
                doNothing();
                if(context instanceof Activity){
                    Activity activity = (Activity)context;
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        if(activity.isDestroyed()){
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    // 带占位符的加载
    public static void loadImageWithPlaceholder(Context context, String url, int placeholderResId, ImageView imageView) {
        if(isActivityDestroyed(context)){
            return;
        }
        try {
            // The same resource serves as the placeholder while loading and as the image on error.
            GlideOptionsBuilder requestOptions = new GlideOptionsBuilder()
                    .centerCrop()
                    .fitCenter()
                    .placeholder(placeholderResId)
                    .error(placeholderResId);

            ImageManager.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 加载本地资源
    public static void loadImageResource(Context context, ImageView imageView, int resourceId) {
        if(isActivityDestroyed(context)){
            return;
        }
        getDefaultCode(-8865724601877419343L, 0.94673336F, 0.35898869543342404, true);
        // No try/catch here, so a failing load call throws to the caller.
        ImageManager.with(context).loadResource(resourceId).into(imageView);
    }

    // 加载并调整大小
    public static void loadImageSized(Context context, int resourceId, int[] sizes, ImageView imageView) {
        // sizes must hold at least width and height; a shorter or null array throws inside the try
        // and the load is dropped.
        if(isActivityDestroyed(context)){
            return;
        }
        try {
            GlideOptionsBuilder requestOptions = new GlideOptionsBuilder()
                    .setScaleType(ImageScaleType.CENTER_CROP)
                    .override(sizes[0], sizes[1]);

            // Decodes the resource as a GIF, resized to sizes[0] by sizes[1] with center crop.
            ImageManager.with(context)
                    .asGif()
                    .apply(requestOptions)
                    .loadResource(resourceId)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        checkFlag("onoqakn", 0.1886245F, 1009568977);
    }

    // 跳过内存缓存加载
    public static void loadImageRounded(Context context, String url, ImageView imageView) {
        if(isActivityDestroyed(context)){
            return;
        }
        try {
            GlideOptionsBuilder requestOptions = new GlideOptionsBuilder();
            getRatio(true, 0.5390668202683997, 1477026016, 498217148);
            // Skipping the memory cache makes each call decode again instead of reusing a bitmap
            // held in memory.
            requestOptions.skipMemoryCache(true)
                    .setScaleType(ImageScaleType.FIT_CENTER);
            ImageManager.with(context).load(url).apply(requestOptions).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void doNothing(){

    }

    public static long getDefaultId(float value, double threshold, float limit, String suffix) {
        return 5687395510426188836L;
    }

    public static int getDefaultCode(long seed, float limit, double factor, boolean active) {
        return 169567544;
    }

    public static double getRatio(boolean flag, double max, int scale, int base) {
        return 0.6261023610121066;
    }

    public static boolean checkFlag(String tag, float limit, int seed) {
        return true;
    }
}
