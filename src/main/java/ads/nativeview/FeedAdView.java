/*
 * Hosts a feed ad in a fixed-width frame with a white rounded card drawn behind it. The
 * constructor reads the placement code, flags and padding from XML, evens out the padding, derives
 * the width, and loads an ad unless auto-load is off. onMeasure forces that width, dispatchDraw
 * paints the card under the children, and onDraw strips any background. loadAd hands this view and
 * a request config to AdLoaderHelper.loadFeed and relays error, show and click events to the
 * listener if one is set.
 */
package ads.nativeview;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.core.loader.helper.AdLoaderHelper;
import cn.talrolor.promotion.R;

import ads.NativeAdCallback;

import ads.feed.binding.AdRequestConfig;
import ads.feed.binding.FeedCallback;

import app.ads7.ScreenUtils;

import app.ads9.AdServiceLocator;

/**
 * 信息流容器。
 * 需要在XML里设置：
 * qfq_ad_code：广告代码
 * qfq_auto_load：是否自动加载广告，默认为true，广告创建的时候自动加载
 * qfq_center_horizontal：是否自动居中，默认为true，居中显示
 * qfq_ignore_app_open: 是否忽略开关
 */
public class FeedAdView extends FrameLayout {

    /**
     * Fixed width in pixels, used by onMeasure and as the card's right edge. For example, if 76 dp
     * converts to 228 px and the padding is 15 px per side, a 1080 px screen gives 1080 - 228 + 30
     * = 882.
     */
    private final int width;

    private final Paint paint;
    private final int radius;

    /**
     * 广告代码
     */
    private String adCode;
    /**
     * 是否自动缓存广告，默认为true
     */
    private boolean autoCache;

    /**
     * 是否自动备用，默认为true
     */
    private boolean autoBackup;

    /**
     * 是否居中显示
     */
    private final boolean centerHorizontal;

    /**
     * 此广告位是否忽略开关
     */
    private boolean ignoreAppOpen;

    /**
     * 广告监听函数
     */
    private NativeAdCallback.AdListener listener;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        radius = typedArray.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius, ScreenUtils.dpToPx(context, 6));

        centerHorizontal = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = typedArray.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        // The 5 dp default keeps the padding positive unless XML sets android:padding to zero or
        // less, so the uniform branch below is the usual one.
        int padding = typedArray.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding, ScreenUtils.dpToPx(context, 5));
        boolean autoLoad = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);
        typedArray.recycle();

        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // Otherwise each pair of opposite sides is evened out to its larger value; for
            // example, start 8 and end 12 both become 12.
            int horizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int vertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horizontal, vertical, horizontal, vertical);
        }

        // 广告宽度：屏幕宽度 - 76dp + 左右padding
        width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(context, 76) + getPaddingStart() + getPaddingEnd();


        // Loading starts before setListener can be called. The callbacks read the listener only
        // when they fire, so a listener set afterwards still gets later events.
        if (autoLoad) {
            loadAd();
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Params are adjusted before super stores them. Only linear, relative and frame layout
        // params change; any other type passes through as is.
        if (centerHorizontal) {
            applyCenterLayout(params);
        }
        super.setLayoutParams(params);
    }

    private void applyCenterLayout(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    /**
     * A view group reaches onDraw only when something such as a background makes it draw. Clearing
     * the background here leaves the rounded card as the only backdrop from then on.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable background = getBackground();
        if (background != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is forced to the precomputed value whatever the parent offers; height follows the
        // parent's spec.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // 去掉上下padding后仍有高度时才绘制圆角背景
        int height = getHeight();
        int padding = getPaddingTop() + getPaddingBottom();
        if ((height - padding) > 0) {
            // Drawn before super.dispatchDraw so the card lies under the children. For example, a
            // 10 px tall view with 5 px top and bottom padding draws no card.
            canvas.drawRoundRect(0, 0, width, height, radius, radius, paint);
        }
        super.dispatchDraw(canvas);
    }

    public void setListener(NativeAdCallback.AdListener listener) {
        this.listener = listener;
    }

    /**
     * 设置广告代码并加载广告
     * @param adCode 广告代码
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        // Each call starts a new request, so with auto-load on, setting a code afterwards loads a
        // second time.
        loadAd();
    }

    /**
     * 设置广告代码和是否自动缓存，并加载广告
     * @param adCode 广告代码
     * @param autoCache 是否自动缓存
     */
    public void setAdCodeAndCache(String adCode, boolean autoCache) {
        this.autoCache = autoCache;
        this.adCode = adCode;
        loadAd();
    }

    public void loadAd() {
        // The global switch is consulted only when ignoreAppOpen is false.
        if (!ignoreAppOpen && !AdServiceLocator.getInstance().isEnabled()) {
            return;
        }

        Context context = getContext();
        // A context that is not an Activity, such as an application context, makes this call do
        // nothing.
        if (context instanceof Activity) {
            // The placement id is the adCode last set, and it is null if the XML attribute was
            // absent.
            AdRequestConfig config = new AdRequestConfig().setContainer(this).setPlacementId(adCode)
                    .setEnabled(autoCache)
                    .setCloseable(autoBackup);

            AdLoaderHelper.loadFeed((Activity) context, config, new FeedCallback() {

                @Override
                public void onError(int code, String error) {
                    // Each callback runs the base FeedCallback handling before forwarding to the
                    // listener.
                    super.onError(code, error);
                    if (listener != null) {
                        listener.onError(code, error);
                    }

                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    if (listener != null) {
                        listener.onAdShow();
                    }

                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

            });
        }
    }
}
