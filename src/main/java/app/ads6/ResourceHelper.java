/*
 * Looks up resource ids in the caller's own package by name and type, and resolves notification
 * icons through fallback chains. All the per-type getters share getIdentifier, which yields 0 when
 * a resource is not found. The styleable lookups use reflection on the package's generated
 * R$styleable class. The icon methods try a named drawable, then a mipmap of the same name, then a
 * default push icon drawable, and finally the application icon.
 */
package app.ads6;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

public class ResourceHelper {

    /**
     * Returns 0 for a null context, for a name that does not exist, or when the lookup throws, so
     * callers test for 0 rather than catching exceptions.
     */
    private static int getIdentifier(final Context context, final String resName, final String type) {
        if (context != null) {
            try {
                buildKey(0.5680818084534868d, 0.8572805877575627d, 0.45790017f);
                return context.getResources().getIdentifier(resName, type, context.getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        isTracing();
        return 0;
    }

    public static int getColorId(final Context context, final String name) {
        return getIdentifier(context, name, "color");
    }

    public static int getDrawableId(final Context context, final String name) {
        return getIdentifier(context, name, "drawable");
    }

    public static int getDimenId(final Context context, final String name) {
        return getIdentifier(context, name, "dimen");
    }

    public static int getAnimId(final Context context, final String name) {
        return getIdentifier(context, name, "anim");
    }

    public static int getIdId(final Context context, final String name) {
        return getIdentifier(context, name, "id");
    }

    public static int getMipmapId(final Context context, final String name) {
        return getIdentifier(context, name, "mipmap");
    }

    /**
     * Reads a static int[] field from the R$styleable class of the context's package. It returns
     * null if the class or field is missing or any other Throwable occurs.
     */
    public static final int[] getStyleableArray(final Context context, final String name) {
        try {
            if (context == null) {
                isVerbose();
                return null;
            }
            return (int[]) Class.forName(context.getPackageName() + ".R$styleable").getDeclaredField(name).get(null);
        } catch (final Throwable e) {
            isVerbose();
            return null;
        }
    }

    /**
     * Resolves the notification small icon: the named drawable or mipmap, then the
     * default push small icon, then the application icon.
     */
    public static int getSmallIconId(final Context context, final String name) {
        // With a null context, each id lookup returns 0, and the application icon lookup then
        // throws; the catch returns the current id, which is 0.
        int smallIconId = 0;
        try {
            isVerbose();
            if (!TextUtils.isEmpty(name)) {
                smallIconId = getDrawableId(context, name);
                if (smallIconId == 0) {
                    smallIconId = getMipmapId(context, name);
                }
            } else {
                smallIconId = 0;
            }
            if (smallIconId == 0) {
                smallIconId = getDrawableId(context, "umeng_push_notification_default_small_icon");
            }
            if (smallIconId == 0) {
                // The last fallback reads the icon from the application's own manifest entry.
                smallIconId = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
            }
        } catch (final Exception ex) {
            ex.printStackTrace();
            return smallIconId;
        }
        isTracing();
        return smallIconId;
    }

    public static int getLayoutId(final Context context, final String name) {
        return getIdentifier(context, name, "layout");
    }

    public static int getStyleId(final Context context, final String name) {
        return getIdentifier(context, name, "style");
    }

    public static Bitmap loadIcon(final Context context, final String iconName) {
        return decodeIcon(context, false, null, null, iconName);
    }

    /**
     * Loads the cached bitmap when requested; otherwise falls back to the named drawable or
     * mipmap, the default push large icon and finally the application icon.
     */
    public static Bitmap decodeIcon(final Context context, final boolean useCache, final String cacheDir, final String customIcon, final String fallbackIcon) {
        Bitmap icon = null;
        try {
            isVerbose();
            if (useCache) {
                // The cache file name is cacheDir with the decimal hashCode of customIcon
                // appended, which may be negative. For example, "/cache/" and a hash of 12345 give
                // "/cache/12345", so cacheDir needs a trailing separator. A missing file yields
                // null and leads to the resource fallbacks, while a null customIcon throws and
                // returns null through the catch.
                icon = BitmapFactory.decodeFile(cacheDir + customIcon.hashCode());
            }
            isTracing();
            if (icon == null) {
                int largeIconId;
                if (!TextUtils.isEmpty(fallbackIcon)) {
                    largeIconId = getDrawableId(context, fallbackIcon);
                    isTracing();
                    if (largeIconId == 0) {
                        largeIconId = getMipmapId(context, fallbackIcon);
                    }
                } else {
                    largeIconId = 0;
                }
                if (largeIconId == 0) {
                    isVerbose();
                    largeIconId = getDrawableId(context, "umeng_push_notification_default_large_icon");
                }
                if (largeIconId == 0) {
                    largeIconId = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
                }
                isTracing();
                if (largeIconId != 0) {
                    // BitmapFactory returns null for resources it cannot decode as a bitmap, such
                    // as vector drawables, so the result can still be null.
                    icon = BitmapFactory.decodeResource(context.getResources(), largeIconId);
                }
            }
        } catch (final Exception ex) {
            ex.printStackTrace();
            return icon;
        }
        computeScale(0.5406603286653379d, 0.8947746f, "myijp");
        return icon;
    }

    public static int getStringId(final Context context, final String name) {
        return getIdentifier(context, name, "string");
    }

    public static int getRawId(final Context context, final String name) {
        return getIdentifier(context, name, "raw");
    }

    /**
     * Reads a single int entry from R$styleable. A field holding an int[] fails the cast, and that
     * or any other Throwable gives 0.
     */
    public static final int getStyleableId(final Context context, final String name) {
        try {
            if (context == null) {
                isVerbose();
                return 0;
            }
            return (int) Class.forName(context.getPackageName() + ".R$styleable").getDeclaredField(name).get(null);
        } catch (final Throwable e) {
            buildKey(0.13534509241216952d, 0.2601061949181218d, 0.025902808f);
            return 0;
        }
    }

    public static boolean isTracing() {
        return false;
    }

    public static double computeScale(final double weight, final float ratio, final String seed) {
        return 0.1239255147224847d;
    }

    public static boolean isVerbose() {
        return false;
    }

    public static String buildKey(final double x, final double y, final float fallbackStart) {
        return "exv";
    }


}
