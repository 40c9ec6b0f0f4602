/*
 * Builds and drives a full-screen splash ad, from load request through display to error reporting.
 * The constructor checks its inputs and builds one view tree, landscape or portrait, kept hidden
 * until shown. loadSplashAd starts loading and onAdLoaded receives the result: it keeps the first
 * item in adItem, loads its material and logo, and reports success to the ready callback and
 * adCallback. showAd then attaches the tree, picks a layout for the material, starts tracking and
 * the countdown, and calls onPresent. Every failure path ends in notifyAdError, which calls fail
 * and sends a failed AdResponse.
 */
package splashview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vivo.ad.model.ADItemData;
import com.vivo.ad.model.AdConfig;
import com.vivo.ad.model.AdError;
import com.vivo.ad.model.Deeplink;
import com.vivo.ad.model.NormalAppInfo;
import com.vivo.ad.view.RoundImageView;
import com.vivo.ad.view.a;
import com.vivo.ad.view.b;
import com.vivo.ad.view.c;
import com.vivo.ad.view.f;
import com.vivo.ad.view.h;
import com.vivo.ad.view.i;
import com.vivo.ad.view.m;
import com.vivo.ad.view.p;
import com.vivo.ad.view.r;
import com.vivo.mobilead.model.Constants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.splash3.AdConfigHolder;
import stats.StatReporter;
import ad.constants.SdkConstants;
import ad.helper.AdConfig2;
import adwidget.AdBaseAdapter;
import ads.splash.SplashAdParams;
import ad.callback.AdWidgetClickListener;
import palette.ColorPalette;
import monitor.MonitorEvent;
import tracking.SplashEventHandler;
import tracking.TrackingHelper;
import ad.callback.AdCallback;
import material.AdLoadCallbacks.AdLoadListener;
import material.AdLoadCallbacks.LogoLoadListener;

import ad.helper.AdReporter;
import ad.helper.AdLogoLoader;
import ad.helper.AdTypeChecker;
import ad.helper.AppEnvironment;
import ad.helper.AdResponse;
import ad.helper.AdLogger;
import ad.helper.NetworkTypeUtil;
import ad.helper.DensityUtils;
import ad.helper.ResourceUtils;
import ad.helper.AdEventReporter;

/**
 * Receives widget clicks from the views it creates and splash events from the base class, and
 * sends both to the base class's tap handlers with the current adItem.
 */
public class SplashAdView extends BaseSplashAd implements AdWidgetClickListener, SplashEventHandler {
    /**
     * Outer container that showAd attaches to the host; it stays null if the constructor returns
     * early, and showAd tests for that.
     */
    public RelativeLayout rootLayout;
    public RelativeLayout imageContainer;//图片容器
    /**
     * Full-size container for app, quick-app and appointment ads; it takes the gradient background
     * and either the centered icon layout or a material view.
     */
    public p mediaContainer;
    public LinearLayout centerLayout;
    public ImageView appIconView;
    public ImageView maskImage;
    public TextView titleText;
    public TextView descriptionText;
    private AdBaseAdapter clickHandler;
    private TextView appNameText;
    private TextView developerText;
    /**
     * Starts at -1 and is passed to TrackingHelper.track, whose return value replaces it on each
     * show.
     */
    private int trackingId = -1;
    /**
     * Runned once the ad material has loaded, before adCallback gets the success response.
     */
    private ReadyCallback splashListener;

    /**
     * getAdCallback and getAdListener both return adCallback; the inner load listeners in
     * onAdLoaded go through these static accessors.
     */
    public static AdCallback getAdCallback(SplashAdView splashAdView) {
        return splashAdView.adCallback;
    }

    public static AdCallback getAdListener(SplashAdView splashAdView) {
        return splashAdView.adCallback;
    }

    public static AdError wrapError(SplashAdView splashAdView, com.vivo.ad.model.ADItemData adItemData, AdError error) {
        return splashAdView.buildError(adItemData, error);
    }

    /**
     * getRequestKey and getRequestTag both return requestKey, the id used for every StatReporter
     * stage of this request.
     */
    public static String getRequestKey(SplashAdView splashAdView) {
        return splashAdView.requestKey;
    }

    public static String getRequestTag(SplashAdView splashAdView) {
        return splashAdView.requestKey;
    }

    public static ReadyCallback getSplashListener(SplashAdView splashAd) {
        return splashAd.splashListener;
    }

    /**
     * Despite its name, the material-load failure path in onAdLoaded calls this, and it calls
     * reportAdShow.
     */
    public static void reportAdData(SplashAdView splashAdView, com.vivo.ad.model.ADItemData adItemData) {
        splashAdView.reportAdShow(adItemData);
    }

    public static void forwardError(SplashAdView splashAdView, AdError error) {
        splashAdView.notifyAdError(error);
    }

    public static void dispatchAdEvent(SplashAdView splashAdView, ADItemData adItemData, Constants.AdEventType type) {
        splashAdView.reportEvent(adItemData, type);
    }

    public SplashAdParams adParams;
    private m adLabel;
    public c adInfoView;
    public FrameLayout skipContainer;
    public TextView skipButton;
    private i appInfoLayout;

    /**
     * Each of three bad inputs (null rootView, empty position id, null listener) reports error
     * 40211 and returns before any view is built, so rootLayout stays null and a later showAd
     * fails with 40218.
     */
    public SplashAdView(final Activity activity, final ViewGroup rootView, ViewGroup bottomView, SplashAdParams adParams, AdEventListener splashListener) {
        super(activity,rootView,bottomView,adParams,splashListener);
        this.adParams = adParams;

        requestKey = adParams.getRequestId();
        // Marks the start of this request in the stats before any check can return, so failed
        // setups are tracked too.
        StatReporter.getInstance().addStage(requestKey, "sdkload:stage1");

        // Android reports ORIENTATION_PORTRAIT as 1 and ORIENTATION_LANDSCAPE as 2, the same codes
        // adParams.getType uses below, so the two can be compared directly.
        int orientation = context.getResources().getConfiguration().orientation;
        if(rootView == null) {
            AdLogger.logDebug("SplashAd", "The Splash adContainer is null");
            final AdError error = new AdError(40211,"初始化参数传入有问题，请检查对应参数是否传入正确", null,null);
            notifyAdError(error);
            return;
        }

        if (TextUtils.isEmpty(adParams.getPositionId())) {
            AdLogger.logDebug("SplashAd", "The Splash Position id is empty");
            final AdError error = new AdError(40211,"初始化参数传入有问题，请检查对应参数是否传入正确", null,null);
            notifyAdError(error);
            return;
        }

        if (splashListener == null) {
            AdLogger.logDebug("SplashAd", "The Splash ADListener is null");
            final AdError error = new AdError(40211,"初始化参数传入有问题，请检查对应参数是否传入正确", null,null);
            notifyAdError(error);
            return;
        }

        //屏幕方向与广告方向不一致
        if(orientation != adParams.getType()){
            AdLogger.logDebug("SplashAd","splash ad,the screen orientation is  no difference");
            reportOrientationMismatch();
        }

        // Any type other than 1 or 2 builds no views, which leaves rootLayout null.
        position = adParams.getType();
        if (adParams.getType() == 2) {
            // Landscape
            initLandscapeViews();
        } else if (adParams.getType() == 1) {
            // Portrait
            initPortraitViews();
        }
    }

    /**
     * Must run after initInfoCard, because the layout is placed below adInfoView by its id; it
     * stays GONE until updateAppInfo fills it for app ads.
     */
    private void initAppInfo() {
        appInfoLayout = new i(this.context);
        appInfoLayout.setId(AppEnvironment.generateId());
        appInfoLayout.setVisibility(View.GONE);
        appInfoLayout.setOrientation(LinearLayout.VERTICAL);
        appNameText = new TextView(this.context);
        developerText = new TextView(this.context);
        appNameText.setTextSize(TypedValue.COMPLEX_UNIT_DIP,11);
        appNameText.setMaxLines(2);
        appNameText.setEllipsize(TextUtils.TruncateAt.END);
        appNameText.setTextColor(Color.parseColor("#B3ffffff"));
        // The shadow has a 1dp radius and a 1dp downward offset in a semi-transparent grey, to
        // keep the translucent white text readable on bright images.
        appNameText.setShadowLayer(DensityUtils.dpToPx(this.context,1f),0.0f, DensityUtils.dpToPx(this.context,1f),Color.parseColor("#B34D4D4D"));
        appInfoLayout.addView(appNameText);

        developerText = new TextView(this.context);
        developerText.setTextSize(TypedValue.COMPLEX_UNIT_DIP,11);
        developerText.setMaxLines(2);
        developerText.setEllipsize(TextUtils.TruncateAt.END);
        developerText.setTextColor(Color.parseColor("#B3ffffff"));
        developerText.setShadowLayer(DensityUtils.dpToPx(this.context,1f),0.0f, DensityUtils.dpToPx(this.context,1f),Color.parseColor("#B34D4D4D"));
        appInfoLayout.addView(developerText);

        RelativeLayout.LayoutParams appLp = new RelativeLayout.LayoutParams(-2,-2);

        appLp.addRule(RelativeLayout.BELOW,adInfoView.getId());
        appLp.leftMargin = DensityUtils.dpToPx(this.context,25);

        rootLayout.addView(appInfoLayout,appLp);
        // Taps on the app name and developer lines go to handleTap with the current adItem, not
        // through onWidgetClick.
        appInfoLayout.setOnADWidgetClickListener(new AdWidgetClickListener() {
            @Override
            public void onWidgetClick(View view, int downX, int downY, int upX, int upY, boolean isPressed) {
                handleTap(true, adItem, downX, downY, upX, upY, false, true);
            }
        });
        // Called last because the label is placed below appInfoLayout, whose id was set at the
        // start of initAppInfo.
        initAdLabel(); //初始化广告角标
    }

    /**
     * The label stays GONE until updateAppInfo gives it the ad item and the source type.
     */
    private void initAdLabel() {

        adLabel = new m(context);

        adLabel.setVisibility(View.GONE);
        adLabel.setTextColor(Color.parseColor("#B3ffffff"));
        adLabel.उ(DensityUtils.dpToPx(context, 1), 0.0f, DensityUtils.dpToPx(context, 1), Color.parseColor("#B34D4D4D"));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);

        layoutParams.addRule(RelativeLayout.BELOW, appInfoLayout.getId());
        layoutParams.leftMargin = DensityUtils.dpToPx(context, 18);
        layoutParams.topMargin = DensityUtils.dpToPx(context, 5);
        adLabel.setLayoutParams(layoutParams);
        rootLayout.addView(adLabel);
    }

    /**
     * Order of addition sets the drawing order: mediaContainer goes over imageContainer, and
     * maskImage, added after centerLayout, is drawn on top of the icon and text.
     */
    private void initCenterLayout() {
        mediaContainer = new p(this.context);
        mediaContainer.setLayoutParams(new RelativeLayout.LayoutParams(-1,-1));
        rootLayout.addView(mediaContainer);
        centerLayout = new LinearLayout(this.context);
        centerLayout.setOrientation(LinearLayout.VERTICAL);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2,-2);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        centerLayout.setLayoutParams(layoutParams);
        centerLayout.setGravity(Gravity.CENTER);

        // The icon is 85.33dp square with a 15dp value passed to RoundImageView; the title and
        // description follow below it in the vertical centered column.
        appIconView = new RoundImageView(this.context,DensityUtils.dpToPx(this.context,15));
        appIconView.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.dpToPx(this.context,85.33f),DensityUtils.dpToPx(this.context,85.33f)));
        centerLayout.addView(appIconView);

        titleText = new TextView(this.context);
        titleText.setSingleLine();
        titleText.setTextColor(Color.WHITE);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP,23.33f);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2,-2);
        params.setMargins(0, DensityUtils.dpToPx(this.context,20),0,0);
        titleText.setLayoutParams(params);
        centerLayout.addView(titleText);
        descriptionText = new TextView(this.context);
        descriptionText.setSingleLine();
        descriptionText.setTextColor(Color.WHITE);
        descriptionText.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14.67f);
        LinearLayout.LayoutParams descParams = new LinearLayout.LayoutParams(-2,-2);
        descParams.setMargins(0,DensityUtils.dpToPx(this.context,10),0,0);

        descriptionText.setLayoutParams(descParams);
        centerLayout.addView(descriptionText);

        mediaContainer.addView(centerLayout);

        maskImage = new ImageView(this.context);
        maskImage.setScaleType(ImageView.ScaleType.FIT_XY);
        // Being disabled, the mask is only a visual overlay above the centered content.
        maskImage.setEnabled(false);
        maskImage.setLayoutParams(new RelativeLayout.LayoutParams(-1,-1));
        mediaContainer.addView(maskImage);
    }

    private void initImageContainer() {
        imageContainer = new RelativeLayout(this.context);
        imageContainer.setLayoutParams(new RelativeLayout.LayoutParams(-1,-1));
        rootLayout.addView(imageContainer);
    }

    /**
     * Only creates and lays out the card at the top-left corner (25dp in, 20dp down) and gives it
     * an id; addInfoCard fills it and adds it to rootLayout during showAd.
     */
    private void initInfoCard() {
        adInfoView = new c(this.context);
        adInfoView.उ(Color.parseColor("#26000000"),new float[]{0,0,0,0,0,0,0,0});
        adInfoView.ཛྷ(10,Color.WHITE);
        adInfoView.setId(AppEnvironment.generateId());
        RelativeLayout.LayoutParams infoLp = new RelativeLayout.LayoutParams(-2,-2);
        infoLp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        infoLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        infoLp.leftMargin = DensityUtils.dpToPx(this.context,25);
        infoLp.topMargin = DensityUtils.dpToPx(this.context,20);
        adInfoView.setLayoutParams(infoLp);
    }

    /**
     * Calls must keep this order: root first so the others can add into it, and info card before
     * app info for the BELOW rule. Both containers start hidden; showAd picks which one to show.
     */
    public void initLandscapeViews() {
        initRootLayout();

        initImageContainer();
        initCenterLayout();

        initSkipButton();

        initInfoCard();
        initAppInfo();
        imageContainer.setVisibility(View.GONE);
        mediaContainer.setVisibility(View.GONE);
        mediaContainer.setOnADWidgetClickListener(this);
    }

    /**
     * White, full-size and GONE; showAd makes it visible after adding it to the host container.
     */
    private void initRootLayout() {
        rootLayout = new RelativeLayout(this.context);
        rootLayout.setBackgroundColor(Color.WHITE);
        rootLayout.setVisibility(View.GONE);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(-1,-1);
        rootLayout.setLayoutParams(lp);
    }

    /**
     * Tapping anywhere in the padded container, not just the text, dismisses with SKIP_AD; the
     * container stays GONE until showAd.
     */
    private void initSkipButton() {
        skipContainer = new FrameLayout(this.context);
        skipContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss(CloseReason.SKIP_AD);
            }
        });
        // Landscape always puts an image-backed button at the top-end corner of rootLayout, 10dp
        // in from each edge.
        if (adParams.getType() == 2) {
            skipButton = new TextView(this.context);
            skipButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
            skipButton.setTextColor(Color.WHITE);
            skipButton.setGravity(Gravity.CENTER);
            skipButton.setBackgroundDrawable(ResourceUtils.getDrawable(this.context, "vivo_module_biz_ui_splash_skip_bn_img.png"));
            skipButton.setPadding(DensityUtils.dpToPx(this.context,11),DensityUtils.dpToPx(this.context,4.5f),DensityUtils.dpToPx(this.context,11),DensityUtils.dpToPx(this.context,4.5f));

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2,-2);
            skipButton.setLayoutParams(layoutParams);


            RelativeLayout.LayoutParams skipLp = new RelativeLayout.LayoutParams(-2,-2);
            skipLp.addRule(RelativeLayout.ALIGN_PARENT_END);
            skipLp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            skipContainer.setPadding(DensityUtils.dpToPx(this.context,10),DensityUtils.dpToPx(this.context,10),DensityUtils.dpToPx(this.context,10),DensityUtils.dpToPx(this.context,10));
            skipLp.topMargin= DensityUtils.dpToPx(this.context,10);
            skipLp.rightMargin = DensityUtils.dpToPx(this.context,10);

            skipContainer.setLayoutParams(skipLp);
            skipContainer.addView(skipButton);
            rootLayout.addView(skipContainer);
        } else if (adParams.getType() == 1) {
            int skipPadding = DensityUtils.dpToPx(this.context,10.33f);
            skipContainer.setPadding(skipPadding,skipPadding,skipPadding,skipPadding);
            // In portrait the location comes from the SKIP_BTN_LOCATION setting, default 1; value
            // 1 only takes effect when an overlay view exists, otherwise the top-right rootLayout
            // placement below is used.
            int skipBtnConfig = AdConfigHolder.getInstance().getInt("SKIP_BTN_LOCATION", 1);
            if (skipBtnConfig == 1 && overlay != null) {
                AdLogger.logDebug("skipButtonConfigValue from localhost:", "" + skipBtnConfig);
                int color = Color.parseColor("#AAAAAA");
                GradientDrawable background = new GradientDrawable();
                background.setStroke(DensityUtils.dpToPx(this.context, 1), color);
                background.setColor(Color.TRANSPARENT);
                // A 100dp corner radius is far more than half the 23.33dp minimum height, so the
                // grey-outlined transparent background draws as a pill.
                background.setCornerRadius((float)DensityUtils.dpToPx(this.context,100));
                this.skipButton = new TextView(this.context);
                this.skipButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
                this.skipButton.setTextColor(Color.WHITE);
                this.skipButton.setGravity(Gravity.CENTER);
                this.skipButton.setPadding(DensityUtils.dpToPx(this.context,12.33f),DensityUtils.dpToPx(this.context,4.5f),DensityUtils.dpToPx(this.context,12.33f),DensityUtils.dpToPx(this.context,4.17f));
                this.skipButton.setTextColor(color);
                this.skipButton.setBackground(background);
                this.skipButton.setMinHeight(DensityUtils.dpToPx(this.context,23.33f));
                this.skipButton.setMinWidth(DensityUtils.dpToPx(this.context,63.33f));
                this.skipContainer.addView(this.skipButton, new FrameLayout.LayoutParams(-2, -2));
                FrameLayout.LayoutParams skipcon_lp = new FrameLayout.LayoutParams(-2, -2);
                // 21 is Gravity.RIGHT (5) combined with Gravity.CENTER_VERTICAL (16): the button
                // sits vertically centered at the right edge of the overlay.
                skipcon_lp.gravity = 21;
                this.skipContainer.setLayoutParams(skipcon_lp);
                this.overlay.addView(this.skipContainer);
            } else {
                skipButton = new TextView(this.context);
                skipButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
                skipButton.setTextColor(Color.WHITE);
                skipButton.setGravity(Gravity.CENTER);
                skipButton.setBackgroundDrawable(ResourceUtils.getDrawable(this.context, "vivo_module_biz_ui_splash_skip_bn_img.png"));
                skipButton.setLayoutParams(new FrameLayout.LayoutParams(-2,-2));
                skipButton.setPadding(DensityUtils.dpToPx(this.context,12.33f),DensityUtils.dpToPx(this.context,4.5f),DensityUtils.dpToPx(this.context,12.33f),DensityUtils.dpToPx(this.context,4.17f));
                skipContainer.addView(skipButton);

                RelativeLayout.LayoutParams skipLp = new RelativeLayout.LayoutParams(-2,-2);
                skipLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                skipLp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                skipLp.topMargin= DensityUtils.dpToPx(this.context,10);
                skipLp.rightMargin = DensityUtils.dpToPx(this.context,10);

                rootLayout.addView(skipContainer,skipLp);
            }
        }
        skipContainer.setVisibility(View.GONE);
    }

    public void initPortraitViews() {
        initRootLayout();
        initImageContainer();
        initCenterLayout();
        initSkipButton();

        initInfoCard();
        initAppInfo();
        imageContainer.setVisibility(View.GONE);
        mediaContainer.setVisibility(View.GONE);
        mediaContainer.setOnADWidgetClickListener(this);
    }

    /**
     * Fills the card with the cached logo bitmap, ad text and tag, then adds it to rootLayout;
     * because a view can have only one parent, it must be called once per built layout.
     */
    public void addInfoCard(ADItemData adItemData) {
        if(adItemData != null) {
            Bitmap logo = AdConfig2.getInstance().loadBitmap(adItemData.getAdLogo());
            adInfoView.ค(logo,adItemData.getAdText(),adItemData.getTag());
            rootLayout.addView(adInfoView);
        }
    }

    /**
     * Shows the icon and uses its extracted color for the background, except near-black or
     * near-white colors. Near-black means each channel is under 30, for example (20,10,5).
     * Near-white means each channel is over 225, for example (240,250,235). Either is replaced by
     * grey #CCCCCC, and the title and description switch from white to dark grey so they stay
     * readable.
     */
    public void applyBackground(Bitmap img, int color) {
        appIconView.setScaleType(ImageView.ScaleType.FIT_XY);

        appIconView.setImageBitmap(img);
        int red = Color.red(color);
        int redDifference = red - Color.red(Color.BLACK);
        boolean isBlack = redDifference < 30 && Color.green(color) - Color.green(Color.BLACK) < 30 && Color.blue(color) - Color.red(Color.BLACK) < 30;
        boolean isWhite = !(Color.red(Color.WHITE) - red >= 30 || Color.blue(Color.WHITE) - Color.blue(color) >= 30 || Color.green(Color.WHITE) - Color.green(color) >= 30);
        if (isBlack|| isWhite) {
            color = Color.parseColor("#CCCCCC");
            titleText.setTextColor(Color.parseColor("#252525"));
            descriptionText.setTextColor(Color.parseColor("#aa252525"));
        }
        setGradientBackground(Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * 设置背景为渐变
     */
    public void setGradientBackground(int red, int green, int blue) {
        // Alphas 179 and 90 give about 70% opacity at the top fading to about 35% at the bottom,
        // all in the same RGB.
        int start = Color.argb(179, red, green, blue);
        int end = Color.argb(90, red, green, blue);
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {
                start, end
        });
        // View.setBackground exists only from API 16; older devices use the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= 16) {
            mediaContainer.setBackground(gd);
        } else {
            mediaContainer.setBackgroundDrawable(gd);
        }
    }

    /**
     * Palette generation reports through a listener, so applyBackground runs when generation
     * finishes, not on return; a null bitmap leaves the background unset.
     */
    private void applyPaletteColor(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }

        new ColorPalette.Builder(bitmap).generate(new ColorPalette.Listener() {

            @Override
            public void onGenerated(ColorPalette palette) {
                // The color passed to getColor is a light blue; whatever comes back then goes
                // through the near-black and near-white check in applyBackground.
                int color = palette.getColor(Color.parseColor("#55C5FF"));
                applyBackground(bitmap, color);
            }
        });
    }

    /**
     * Does nothing unless AdTypeChecker treats adItem as an app ad; otherwise it fills the two
     * text lines and makes the info and label views visible.
     */
    private void updateAppInfo() {
        if (!AdTypeChecker.isAppInfo(adItem)) {
            return;
        }

        NormalAppInfo appInfo = adItem.getNormalAppInfo();

        if(appNameText != null) {
            // The size is divided by 1024 and shown with "MB": 20480 gives "20MB". Integer
            // division drops the remainder, so 2047 gives "1MB".
            String subText =  "V" + appInfo.getVersionName() + " " + appInfo.getSize()/1024L + "MB";
            appNameText.setText(appInfo.getName() + " " + subText);
        }

        if (developerText != null) {
            developerText.setText(appInfo.getDeveloper());
        }

        if(appInfoLayout != null ) {
            appInfoLayout.setVisibility(View.VISIBLE);
        }

        if(adLabel != null) {
            adLabel.ค(adItem,sourceType);
            adLabel.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onTouchAt(double x, double y) {
        // Only one touch point is known here, so -999 stands in for all four down/up coordinates
        // and x and y are passed on their own.
        handleClick(false, adItem, -999, -999, -999, -999, x, y, true, false);
    }

    @Override
    public void onInnerClick(int index, double ratio, View nativeADView, int downX, int downY, int upX, int upY) {
        handleTapBasic(false, adItem, downX, downY, upX, upY, true);
    }

    @Override
    public void onWidgetClick(View view, int downX, int downY, int upX, int upY, boolean isPressed) {
        AdLogger.logInfo("SplashAd", "ad click:" + downX + " " + downY);
        // Every view created with this as listener reports here; the last flag is true only when
        // the view is of type a, f or h.
        handleTapBasic(true, adItem, downX, downY, upX, upY, view instanceof a || view instanceof f || view instanceof h);
    }

    public void setSplashListener(ReadyCallback listener) {

        splashListener = listener;

    }

    @Override
    public int getAdType() {
        // getAdType and getSourceType both return the fixed value 2 for this view.
        return 2;
    }

    @Override
    public int getSourceType() {
        return 2;
    }

    /**
     * Center-crop fills the parent while keeping the aspect ratio, trimming any overflow, and
     * clicks go to onWidgetClick.
     */
    private View createBitmapView(Bitmap bitmap) {
        b view = new b(this.context);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        view.setOnADWidgetClickListener(this);
        view.setImageBitmap(bitmap);
        return view;
    }

    private View createRoundedView(Bitmap bitmap, boolean secondRenderType) {
        r view = new r(this.context);
        view.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        view.setOnADWidgetClickListener(this);
        view.ཛྷ(bitmap, secondRenderType);
        return view;
    }

    /**
     * Adds nothing when there is no ad item or the bitmap is null or recycled. The render type
     * from AdConfig picks the view: 1 gives createRoundedView with false, 2 gives it with true,
     * and anything else, including a missing config read as 0, gives the center-cropped image.
     */
    public void addMaterialView(ViewGroup container, Bitmap bitmap) {
        if (adItem == null) {
            return;
        }

        if( bitmap == null || bitmap.isRecycled()) {
            return;
        }

        AdConfig adConfig = adItem.getAdConfig();

        int backgroundStyle = adConfig != null ? adConfig.getSpRenderType() : 0;
        if (backgroundStyle == 1) {
            container.addView(createRoundedView(bitmap, false));
        } else if (backgroundStyle == 2) {
            container.addView(createRoundedView(bitmap, true));
        } else {
            container.addView(createBitmapView(bitmap));
        }
    }

    /**
     * Must follow a successful onAdLoaded, which sets adItem, and a successful constructor; if
     * rootLayout is null it fails with 40218, passing along the item's token and priority when one
     * exists.
     */
    public void showAd() {
        if(rootLayout == null) {
            String token = null;
            int priority = 0;
            if(adItem != null) {
                token = adItem.getToken();
                priority = adItem.getShowPriority();
            }
            final AdError error = new AdError(40218,"没有广告，建议过一会儿重试", token, priority);
            fail(error);
            return;
        }
        container.addView(rootLayout, new ViewGroup.LayoutParams(-1, -1));
        rootLayout.setVisibility(View.VISIBLE);
        if (AdTypeChecker.isAppInfo(adItem)) {
            updateAppInfo();
        }

        // The click handler is created before the material views because TrackingHelper.track
        // takes it along with the container it watches.
        skipContainer.setVisibility(View.VISIBLE);
        clickHandler = new AdBaseAdapter(context, adItem, this, this);
        View handler = clickHandler.createView();

        com.vivo.ad.model.c adMaterial = adItem.getAdMaterial();
        // App, quick-app and appointment ads use mediaContainer; every other ad uses
        // imageContainer. Both paths load the first material URL from the cache and fail with
        // 40219 if no bitmap comes back.
        if (adItem.isAppAd() || adItem.isRpkAd() || adItem.isAppointmentAd()) {
            imageContainer.setVisibility(View.GONE);
            mediaContainer.setVisibility(View.VISIBLE);//media大图
            Bitmap bitmap = AdConfig2.getInstance().loadBitmap((String) adMaterial.c().get(0));
            if (bitmap == null) {
                final AdError error = new AdError(40219,"没有广告素材，建议重试", adItem.getToken(), adItem.getShowPriority());
                fail(error);
                return;
            } else {
                // Material type 20 shows the icon centered with title and description, cut to 8
                // and 15 characters by truncate, over a gradient taken from the icon. Other types
                // show the bitmap as the whole material.
                if (adItem.getMaterialType() == 20) { // 图标居中，下方为标题和描述
                    centerLayout.setVisibility(View.VISIBLE);
                    maskImage.setVisibility(View.VISIBLE);
                    applyPaletteColor(bitmap);
                    titleText.setText(truncate(adMaterial.e(), 8));
                    descriptionText.setText(truncate(adMaterial.d(), 15));
                    if (adParams.getType() == 1) {// 竖屏
                        maskImage.setImageDrawable(ResourceUtils.getDrawable(context, "vivo_module_biz_ui_splash_mask_portart.png"));
                    } else if (adParams.getType() == 2) {//横屏
                        maskImage.setImageDrawable(ResourceUtils.getDrawable(context, "vivo_module_biz_ui_splash_mask_landscape.png"));
                    }
                } else {
                    centerLayout.setVisibility(View.GONE);
                    maskImage.setVisibility(View.GONE);
                    addMaterialView(mediaContainer, bitmap);
                }
                trackingId = TrackingHelper.track(this, trackingId, adItem, context, mediaContainer, clickHandler);
            }

        } else {//普通大图广告
            imageContainer.setVisibility(View.VISIBLE);
            mediaContainer.setVisibility(View.GONE);
            Bitmap bitmap = AdConfig2.getInstance().loadBitmap((String) adMaterial.c().get(0));
            if (bitmap == null) {
                final AdError error = new AdError(40219,"没有广告素材，建议重试", adItem.getToken(), adItem.getShowPriority());
                fail(error);
                return;
            }
            addMaterialView(imageContainer, bitmap);
            trackingId = TrackingHelper.track(this, trackingId, adItem, context, imageContainer, clickHandler);
        }

        // Added after the material views so the handler's view is drawn above them.
        if (handler != null) {
            rootLayout.addView(handler);
        }

        addInfoCard(adItem);
        // The countdown and onPresent come last, only after every failure check above has passed.
        startCountdown();
        onPresent(adItem);
    }

    /**
     * Calls fail and, if a callback is set, also sends a failed response. A null error still
     * produces one, with code 40215 and a generic message; otherwise code, message, token,
     * priority and request id come from the error.
     */
    private void notifyAdError(AdError error) {
        fail(createError(adItem, error));
        if (this.adCallback != null) {
            String erroMsg = "未知情况下导致的错误，请联系广告SDK对接人员处理";
            String adRequestId = null;
            String token = null;
            int errorCode = 40215;
            int showPriority = 0;
            if (error != null) {
                erroMsg = error.उ();
                errorCode = error.ཛྷ();
                token = error.ᜀ();
                showPriority = error.ძ();
                adRequestId = error.ඕ();
            }

            this.adCallback.onResponse(new AdResponse().setAdType(SdkConstants.AdCodes.SPLASH)
                    .setShowPriority(showPriority)
                    .setRequestId(adRequestId)
                    .setToken(token).setSuccess(false)
                    .setErrorCode(errorCode).
                            setErrorMessage(erroMsg));
        }
    }

    @Override
    public AdBaseAdapter getClickHandler() {
        return clickHandler;
    }

    @Override
    public void onSkipCountdown(int skipCountdown) {
        // Called as the countdown runs; puts the remaining count into the skip label's text.
        skipButton.setText(String.format("点击跳过 %d", skipCountdown));
    }

    /**
     * Records the failed show (result 2) in the stats, then reports through failed with the
     * orientation and through notifyAdError.
     */
    @Override
    public void onAdFailed(AdError error) {
        StatReporter.getInstance().addStage(requestKey, "show:show");
        StatReporter.getInstance().markResult(requestKey, "show:result", 2);
        StatReporter.getInstance().addStage(requestKey, "show:stage1");

        StatReporter.getInstance().addStage(requestKey, "show:stage2");
        failed(error, position);
        notifyAdError(error);
    }

    /**
     * Sends a monitor event for the orientation mismatch only when NetworkTypeUtil reports no
     * connection; when connected it does nothing.
     */
    private void reportOrientationMismatch() {
        boolean netWorkAvailable = NetworkTypeUtil.isConnected(context);
        if(!netWorkAvailable) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("cfrom","303");
            map.put("exceptionInfo","splash ad,the screen orientation is  no difference");

            MonitorEvent event = new MonitorEvent(MonitorEvent.build("https://adsdk.example", map), "example");
            event.setSource(sourceType);
            reportMonitor(event);
        }
    }

    /**
     * A null item gives empty strings and a deeplink flag of 0; the flag is 1 only when the item's
     * deeplink has status 1.
     */
    private void reportAdShow(ADItemData adItemData) {
        String style = adItemData == null ? "" : ""+adItemData.getAdStyle();
        String adId = adItemData == null ? "": adItemData.getAdId();
        String token = adItemData == null ? "": adItemData.getToken();
        String pkg = context != null ? context.getPackageName() : "";
        Deeplink adDdeplink = adItemData ==null ? null :adItemData.getNormalDeeplink();
        boolean dldpSupported = adDdeplink!= null && 1 == adDdeplink.getStatus();

        AdEventReporter.report(token, adSettings, pkg, style,String.valueOf(dldpSupported ? 1 : 0), posId,String.valueOf(getRenderType()),adId, "3001000",String.valueOf(getShowType()), String.valueOf(0), String.valueOf(getSourceType()));
    }

    /**
     * Only the first item of the list is used. A null or empty list, or a null first item, fails
     * with 40218, and an item with no material fails with 40219 before any loading starts.
     */
    @Override
    public void onAdLoaded(List<ADItemData> adItemDataList) {
        StatReporter.getInstance().addStage(requestKey, "show:show");
        StatReporter.getInstance().markResult(requestKey, "show:result", 1);

        if (StatReporter.getInstance().getMonitor(requestKey) != null && adItemDataList != null && !adItemDataList.isEmpty()) {
            StatReporter.getInstance().getMonitor(requestKey).setAdData(adItemDataList.get(0));
        }
        StatReporter.getInstance().addStage(requestKey, "show:stage1");

        AdLogger.logWarn("SplashAd", "===fetchADSuccess===");
        if (adItemDataList != null && adItemDataList.size() != 0 && adItemDataList.get(0) != null) {
            ADItemData data = adItemDataList.get(0);
            this.adItem = data;
            // Stamps the current time on the item when it is taken.
            adItem.setLoadTimestamp(System.currentTimeMillis());
            if (adItem.getAdMaterial() == null) {
                onAdFailed(new AdError(40219,"没有广告素材，建议重试", adItem.getToken(), adItem.getShowPriority()));
                return;
            }

            StatReporter.getInstance().addStage(requestKey, "show:stage2");
            // Runs before loadMaterial so the base class has the item and position before the
            // material callbacks fire.
            prepareShow(data,position,1);

            StatReporter.getInstance().addStage(requestKey, "show:stage3");
            loadMaterial(data, new AdLoadListener() {
                @Override
                public void onLoaded(ADItemData loadedData) {
                    // On success the LOADED event and status report come first, then the ready
                    // callback, then the success response to adCallback.
                    StatReporter.getInstance().addStage(SplashAdView.getRequestTag(SplashAdView.this), "show:stage3_1");
                    dispatchAdEvent(SplashAdView.this,adItem, Constants.AdEventType.LOADED);
                    AdReporter.reportStatus("3", adItem, 1);

                    if (getSplashListener(SplashAdView.this) != null) {
                        getSplashListener(SplashAdView.this).run();
                    }

                    if (getAdCallback(SplashAdView.this) != null) {
                        getAdListener(SplashAdView.this).onResponse(new AdResponse().setAdType(SdkConstants.AdCodes.SPLASH).setSuccess(true).setAdId(adItem.getAdId()).setToken(adItem.getToken()).setRequestId(adItem.getRequestID()).setShowPriority(adItem.getShowPriority()));
                    }

                }

                @Override
                public void onFailed(AdError error, long time) {
                    StatReporter.getInstance().addStage(SplashAdView.getRequestKey(SplashAdView.this), "show:stage3_2");
                    AdReporter.reportStatus("3",adItem, 0);
                    forwardError(SplashAdView.this,wrapError(SplashAdView.this,adItem, error));
                    reportAdData(SplashAdView.this, adItem);
                }
            });

            // The logo loads only when the item names one, and either result is only logged, so a
            // failed logo never stops the ad.
            if((data != null) && !TextUtils.isEmpty(data.getAdLogo())){
                StatReporter.getInstance().addStage(requestKey, "show:stage4");
                loadLogo(data, new LogoLoadListener() {
                    @Override
                    public void onSuccess() {
                        AdLogger.logWarn("SplashAd", "splash ad download ad mark logo success");
                    }
                    @Override
                    public void onError(com.vivo.ad.model.AdError error) {
                        AdLogger.logWarn("SplashAd", "splash ad download ad mark logo failed error code : " + error.ཛྷ());
                        AdLogger.logWarn("SplashAd", "splash ad download ad mark logo failed error msg : " + error.उ());
                    }
                });
            }

        } else {
            onAdFailed(new AdError(40218,"没有广告，建议过一会儿重试", null, null));
        }
    }

    /**
     * Saves the orientation from the constructor under "splash_orientation_key" before starting
     * the load with 2; the result arrives in onAdLoaded or onAdFailed.
     */
    public void loadSplashAd() {
        AdConfigHolder.getInstance().putInt("splash_orientation_key", position);
        StatReporter.getInstance().addStage(requestKey, "dataload:stage1");
        loadAd(2);
    }

}
