/*
 * Holds the settings of one splash request. They are built once through Builder, whose static read
 * methods let the constructor copy each private builder field. After build only requestId can
 * change, through setRequestId. type decides both the layout VivoSplashAd creates and which
 * sources MultiSourceSplashAd may use. The title, subtitle, custom view and custom layout shape
 * the bottom area of the default layout.
 */
package ads.splash;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.LayoutRes;

import ad.base.BaseAdParams;

/**
 * 功能：sdk标准的聚合开屏广告参数类
 *
 */
public class SplashAdParams extends BaseAdParams {
    private int timeout;
    private String title;
    private String subtitle;
    private View customView;
    private boolean customBottomEnabled;
    private int customLayoutRes;
    private int type;
    /**
     * With TYPE_DEFAULT all enabled sources may run and the default layout is used. TYPE_CONTAINER
     * limits the race to VIVO and switches to the container layout.
     */
    public static final int TYPE_DEFAULT = 1;
    public static final int TYPE_CONTAINER = 2;
    /**
     * The builder does not set this field. VivoSplashAd sets it to a fresh UUID, and
     * MultiSourceSplashAd copies it into the VIVO sub-params so stats stay keyed to one request.
     */
    private String requestId;

    public SplashAdParams(SplashAdParams.Builder builder) {
        super(builder);
        // Each value is read from the builder at build time, so later builder calls do not change
        // this object.
        this.timeout = SplashAdParams.Builder.readTimeout(builder);
        this.title = SplashAdParams.Builder.readTitle(builder);
        this.subtitle = SplashAdParams.Builder.readSubtitle(builder);
        this.customView = SplashAdParams.Builder.readCustomView(builder);
        this.customBottomEnabled = SplashAdParams.Builder.readCustomBottomEnabled(builder);
        this.customLayoutRes = SplashAdParams.Builder.readCustomLayoutRes(builder);
        this.type = SplashAdParams.Builder.readType(builder);
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public boolean isCustomBottomEnabled() {
        return this.customBottomEnabled;
    }

    public int getCustomLayoutRes() {
        return this.customLayoutRes;
    }

    public View getCustomView() {
        return this.customView;
    }

    public String getTitle() {
        return this.title;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public int getType() {
        return this.type;
    }

    public static class Builder extends BaseAdParams.Builder {
        /**
         * The default is the 5000 upper limit, and setTimeout can only lower it to 3000.
         */
        private int timeout = 5000;
        private static final int MIN_TIMEOUT = 3000;
        private static final int MAX_TIMEOUT = 5000;
        private String title;
        private String subtitle;
        private View customView;
        private boolean customBottomEnabled;
        private int customLayoutRes;
        private int type = SplashAdParams.TYPE_DEFAULT;

        public Builder(String vivoPosID) {
            super(vivoPosID);
        }

        public static int readTimeout(SplashAdParams.Builder builder) {
            return builder.timeout;
        }

        public static int readType(SplashAdParams.Builder builder) {
            return builder.type;
        }

        public static String readSubtitle(SplashAdParams.Builder builder) {
            return builder.subtitle;
        }

        public static int readCustomLayoutRes(SplashAdParams.Builder builder) {
            return builder.customLayoutRes;
        }

        public static String readTitle(SplashAdParams.Builder builder) {
            return builder.title;
        }

        public static boolean readCustomBottomEnabled(SplashAdParams.Builder builder) {
            return builder.customBottomEnabled;
        }

        public static View readCustomView(SplashAdParams.Builder builder) {
            return builder.customView;
        }

        /**
         * An empty or null subtitle is ignored, so an earlier value is kept rather than cleared.
         * setTitle and setCustomView work the same way.
         */
        public SplashAdParams.Builder setSubtitle(String subtitle) {
            if (!TextUtils.isEmpty(subtitle)) {
                this.subtitle = subtitle;
            }

            return this;
        }

        public SplashAdParams.Builder setTitle(String title) {
            if (!TextUtils.isEmpty(title)) {
                this.title = title;
            }

            return this;
        }

        public SplashAdParams.Builder setCustomBottomEnabled(boolean enabled) {
            this.customBottomEnabled = enabled;
            return this;
        }

        public SplashAdParams.Builder setType(int type) {
            this.type = type;
            return this;
        }

        @Override
        public SplashAdParams build() {
            return new SplashAdParams(this);
        }

        /**
         * 0, the default, means no custom layout, because VivoSplashAd inflates one only when the
         * value is greater than 0 and custom bottoms are enabled.
         */
        public SplashAdParams.Builder setCustomLayoutRes(@LayoutRes int resId) {
            this.customLayoutRes = resId;
            return this;
        }

        public SplashAdParams.Builder setCustomView(View customView) {
            if (customView != null) {
                this.customView = customView;
            }

            return this;
        }

        public SplashAdParams.Builder setTimeout(int timeout) {
            // Values outside 3000 to 5000 inclusive are ignored. For example, setTimeout(2000)
            // keeps 5000, while setTimeout(4000) stores 4000.
            if (timeout >= MIN_TIMEOUT && timeout <= 5000) {
                this.timeout = timeout;
            }

            return this;
        }
    }

    public int getTimeout() {
        return this.timeout;
    }
}
