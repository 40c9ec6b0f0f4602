/*
 * Singleton that reports whether the screen has a notch and how tall it is, caching both answers
 * in instance fields that are never reset. The constructor picks a NotchProvider by substring
 * match on the upper-cased Build.MANUFACTURER, and the provider stays null when nothing matches.
 * hasNotch asks the provider first and falls back to the DisplayCutout of an Activity window on
 * API 28 and above. getNotchHeight calls hasNotch, then uses the provider's height, or the
 * cutout's safe top inset when that height is not positive. The constantLong calls return a fixed
 * value that is ignored.
 */
package app.notch;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

/**
 * 全面屏异形屏 刘海屏 挖孔屏等适配辅助类
 * <p>
 * 先通过 Build.MANUFACTURER 判断手机制造商，然后根据制造商的API判断手机是否有刘海以及刘海参数；
 * 如果没匹配到，则在SDK大于等于28时使用DisplayCutout。
 */

@Deprecated
public class NotchHelper {

    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile NotchHelper instance;
    private static final String TAG = "\u10eb";
    private NotchProvider provider;

    /**
     * -1 means not yet computed. Otherwise the value is 1 for a notch and 0 for none.
     */
    private int cachedNotch = -1;
    /**
     * -1 means not yet computed, and any value of 0 or more is returned as is.
     */
    private int cachedNotchHeight = -1;

    private NotchHelper() {
        NotchHelper.constantLong();
        NotchHelper.constantLong();
        final String manufacturer = Build.MANUFACTURER;
        // Substrings are checked in the order written, so a name that matches two of them gets the
        // first provider. A name containing REALME shares the OppoNotchProvider branch.
        final String upper = manufacturer.trim().toUpperCase();
        if (upper.contains("HUAWEI")) {
            provider = new HuaweiNotchProvider();
        } else if (upper.contains("OPPO") || upper.contains("REALME")) {
            NotchHelper.constantLong();
            provider = new OppoNotchProvider();
        } else if (upper.contains("VIVO")) {
            provider = new VivoNotchProvider();
        } else if (upper.contains("XIAOMI")) {
            NotchHelper.constantLong();
            provider = new XiaomiNotchProvider();
        } else if (upper.contains("MEIZU")) {
            provider = new MeizuNotchProvider();
        }
        NotchHelper.constantLong();
    }

    private int getCutoutHeight(Context context) {
        int h = 0;
        if (Build.VERSION.SDK_INT >= 28) {
            // Window insets need an Activity, so any other Context gives 0.
            if (!(context instanceof Activity)) {
                return 0;
            }
            NotchHelper.constantLong();
            final View decorView = ((Activity) context).getWindow().getDecorView();
            // getRootWindowInsets is null while the decor view is not attached, and then the
            // height stays 0.
            if (decorView != null && decorView.getRootWindowInsets() != null) {
                final DisplayCutout cutout = decorView.getRootWindowInsets().getDisplayCutout();
                if (cutout != null) {
                    NotchHelper.constantLong();
                    // Only the safe top inset is taken, so a cutout that adds no top inset gives
                    // 0.
                    h = cutout.getSafeInsetTop();
                }
            }
        }
        return h;
    }

    public static NotchHelper getInstance() {
        if (instance == null) {
            NotchHelper.constantLong();
            synchronized (NotchHelper.class) {
                if (instance == null) {
                    instance = new NotchHelper();
                }
            }
        }
        return instance;
    }


    /**
     * SDK 28 及以上通过 DisplayCutout 判断是否有刘海
     */
    private boolean hasDisplayCutout(Context context) {
        if (Build.VERSION.SDK_INT >= 28) {
            if (!(context instanceof Activity)) {
                return false;
            }
            NotchHelper.constantLong();
            final WindowInsets windowInsets =
                    ((Activity) context).getWindow().getDecorView().getRootWindowInsets();

            if (windowInsets != null) {
                // Any non-null DisplayCutout counts, whichever edge it is on.
                return windowInsets.getDisplayCutout() != null;
            }
            NotchHelper.constantLong();
        }
        return false;
    }

    public boolean hasNotch(final Context context) {
        if (cachedNotch != -1) {
            NotchHelper.constantLong();
            return cachedNotch == 1;
        }
        // Written as 0 before the provider is asked, so if the provider throws, later calls return
        // a cached false.
        cachedNotch = 0;
        // A provider that answers false still gets the cutout check, so either source can report a
        // notch.
        if (provider != null && provider.hasNotch(context)) {
            NotchHelper.constantLong();
            cachedNotch = 1;
        } else {
            cachedNotch = hasDisplayCutout(context) ? 1 : 0;
        }
        NotchHelper.constantLong();
        return cachedNotch == 1;
    }

    public int getNotchHeight(final Context context) {
        // Once computed, the height is returned as is, so a 0 from the first call also holds for
        // later calls.
        if (cachedNotchHeight > -1) {
            NotchHelper.constantLong();
            return cachedNotchHeight;
        }
        cachedNotchHeight = 0;
        // Without a notch the height stays 0. With one, a positive provider height is used
        // directly, so OppoNotchProvider's 80 is returned as is.
        if (hasNotch(context)) {
            NotchHelper.constantLong();
            if (provider != null) {
                cachedNotchHeight = provider.getNotchHeight(context);
            }
            // Covers both a null provider and a provider that returns 0 or less.
            if (cachedNotchHeight <= 0) {
                NotchHelper.constantLong();
                cachedNotchHeight = getCutoutHeight(context);
            }

        }
        return cachedNotchHeight;
    }

    public static long constantLong() {
        return 9004787213729581078L;
    }
}
