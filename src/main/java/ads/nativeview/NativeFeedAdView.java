/*
 * Hosts a native feed ad whose views come from a layout resource named in XML and inflated into
 * this frame. The constructor reads the placement code and flags, inflates the layout, evens out
 * the padding, and may start loading. loadAd lays the frame out, waits one posted turn to read the
 * size of the tagged main image, then hides the frame and passes the frame, layout id and size to
 * AdLoaderHelper.loadFeedAdInternal. An inner adapter hides the frame on error and forwards events
 * to the listener if one is set.
 */
package ads.nativeview;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.core.loader.helper.AdLoaderHelper;
import cn.talrolor.promotion.R;

import ads.feed.binding.FeedAdListenerAdapter;

import app.ads7.ScreenUtils;

import app.ads9.AdServiceLocator;

public class NativeFeedAdView extends FrameLayout {

    private final boolean centerHorizontal;

    private int layoutId;

    private String adCode;

    private boolean ignoreAppOpen;

    private boolean removeIfClicked;

    private boolean autoCache;

    private FeedAdListenerAdapter listener;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);
        centerHorizontal = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = typedArray.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        int padding = typedArray.getDimensionPixelSize(R.styleable.QfqNativeFeedAdView_android_padding, ScreenUtils.dpToPx(context, 5));

        boolean autoLoad = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        // The fallback 0 is not a valid layout resource, so the inflate below fails unless this
        // attribute is set.
        layoutId = typedArray.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
        removeIfClicked = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);

        typedArray.recycle();

        // Inflated before loading because loadAd looks up the main image inside this content.
        LayoutInflater.from(context).inflate(layoutId, this);

        // The 5 dp default applies to every side unless XML gives zero or less; in that case
        // opposite sides take the larger value.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int horizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int vertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horizontal, vertical, horizontal, vertical);
        }

        if (autoLoad) {
            loadAd();
        }
    }

    /**
     * Any background is removed on its first draw, so the frame shows only its inflated content.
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
    public void setLayoutParams(ViewGroup.LayoutParams params) {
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

    public void setListener(FeedAdListenerAdapter listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (!ignoreAppOpen && !AdServiceLocator.getInstance().isEnabled()) {
            return;
        }

        Context context = getContext();
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        // A destroyed or finishing Activity, or a context that is not an Activity, skips the load.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            // A GONE view is not laid out and its children report zero size, so INVISIBLE gives
            // the image a real size without showing it.
            if (getVisibility() == View.GONE) {
                setVisibility(View.INVISIBLE);
            }
            // The inflated layout must hold an ImageView with this tag; if none exists, view is
            // null and the post call below throws.
            ImageView view = findViewWithTag(getContext().getResources().getString(R.string.qfq_tag_gm_native_mainImage));
            Activity hostActivity = activity;
            // The posted task runs after the pending layout pass, so the image's width and height
            // are known. adCode, layoutId and removeIfClicked are read when the task runs, so a
            // setAdCode made right after construction still takes effect.
            view.post(() -> {
                int width = view.getWidth();
                int height = view.getHeight();
                // The frame is hidden only after the image size has been read.
                setVisibility(View.GONE);
                AdLoaderHelper.loadFeedAdInternal(hostActivity, layoutId, NativeFeedAdView.this, removeIfClicked,
                        width, height, adCode, new FeedAdListenerAdapter() {
                            @Override
                            public void onAdError(int errorCode, String error) {
                                // On failure the frame stays GONE, so the empty slot takes no
                                // space.
                                setVisibility(View.GONE);
                                if (listener != null) {
                                    listener.onAdError(errorCode, error);
                                }
                            }

                            @Override
                            public void onAdShow() {
                                if (listener != null) {
                                    listener.onAdShow();
                                }
                            }

                            @Override
                            public void onAdClicked() {
                                if (listener != null) {
                                    listener.onAdClicked();
                                }
                            }
                        });
            });
        }
    }

    /**
     * This only stores the code. Call loadAd afterwards, unless an auto-load's posted task has not
     * yet run and will pick the code up.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }
}
