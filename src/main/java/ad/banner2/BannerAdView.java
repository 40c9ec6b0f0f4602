/*
 * Builds one banner ad view and drives its display and refresh cycle. initViews creates a
 * fixed-size root that holds a full image, an app card (icon, title, description, action button),
 * a close area and an ad label, and leaves the root hidden. onFetchSuccess takes the first
 * returned ad and loads its material. On success adItem is swapped, the callback gets a success
 * response, and onMaterialReady shows the image or the card and schedules loopRunnable; failures
 * go through reportError. The attach listener, the loop, the close area and release share the
 * closed flag, which stops callbacks and refresh once set.
 */
package ad.banner2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.TextUtils.TruncateAt;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnAttachStateChangeListener;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.ViewTreeObserver.OnPreDrawListener;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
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
import com.vivo.ad.view.p;
import com.vivo.mobilead.model.Constants;

import java.util.List;

import ad.banner.BannerAdParams;
import ad.helper.AdConfig2;
import ad.callback.AdWidgetClickListener;
import app.splash3.AdConfigHolder;
import ad.constants.SdkConstants;
import ad.feedback.AdFeedback;
import ad.helper.AdEventReporter;
import ad.helper.AdLogger;
import ad.helper.AdReporter;
import ad.helper.AdResponse;
import ad.helper.AdValidator;
import ad.helper.AppEnvironment;
import ad.helper.ButtonStyler;
import ad.helper.DensityUtils;
import ad.helper.MainHandler;
import ad.helper.ResourceUtils;
import ad.helper.ScreenUtil;
import ad.helper.ViewUtils;
import ad.callback.AdCallback;
import ad.listener.OnSingleClickListener;
import material.AdLoadCallbacks;
import task.SafeRunnable;

/**
 * Fields such as context, callback, adSource, appKey, positionId, adHandle, fetchListener and
 * windowFocus are not declared here and come from the superclass, as do the fetch, load, close and
 * reporting helpers. This instance is registered as the widget-click listener on rootLayout,
 * actionButton and bannerImage, so their clicks arrive in onWidgetClick.
 */
public class BannerAdView extends DownloadEngine implements AdWidgetClickListener {
    /**
     * @fieldName: 关闭按钮容器
     */
    public LinearLayout closeArea;

    /**
     * @fieldName: 关闭按钮图标
     */
    public ImageView closeIcon;

    /**
     * @fieldName: 广告角标
     */
    private c adLabel;
    /**
     * @fieldName: App名称
     */
    private TextView titleText;
    /**
     * @fieldName: App描述
     */
    private TextView descText;
    /**
     * @fieldName: 广告角标布局参数
     */
    private LayoutParams labelParams;

    /**
     * @fieldName: 是否显示关闭，默认显示
     */
    private boolean closeVisible = true;

    /**
     * @fieldName: 最大显示时间 广告属性中，按照最大的断定
     */
    private int showDuration = AdConfigHolder.getInstance().getDefaultShowDuration();
    /**
     * @fieldName: 广告是否被点了关闭按钮
     */
    public boolean closed = false;
    /**
     * @fieldName: banner类型的布局
     */
    public p rootLayout;

    /**
     * @fieldName: 广告关闭区域布局参数
     */
    private LayoutParams closeAreaParams;
    /**
     * @fieldName: app icon
     */
    private RoundImageView iconImage;
    /**
     * @fieldName: 刷新时间
     */
    private int loopInterval = AdConfigHolder.getInstance().getDefaultShowDuration();
    /**
     * @fieldName: icon view id 用于位置相关定位
     */
    private static final int iconViewId = AppEnvironment.generateId();
    /**
     * @fieldName: 操作按钮id
     */
    private static final int actionViewId = AppEnvironment.generateId();
    /**
     * @fieldName: 默认宽度
     */
    private int bannerWidth = 0;
    /**
     * @fieldName: 默认高度
     */
    private int bannerHeight = 0;
    /**
     * @fieldName: 操作按钮
     */
    private a actionButton;
    /**
     * @fieldName: banner素材
     */
    private b bannerImage;
    /**
     * @fieldName: banner样式，取自广告配置
     */
    private int bannerStyle = 0;

    /**
     * Set by setWindowFocus and read by isFocusReady; resetState clears it after the superclass
     * reset.
     */
    private boolean hasFocus = false;

    /**
     * Static forwarders that read or change this instance's private state; the anonymous callbacks
     * in this class call them with BannerAdView.this. getAdListener and getAdCallback both return
     * the same callback field.
     */
    public static AdCallback getAdListener(BannerAdView bannerAdView) {
        return bannerAdView.callback;
    }

    public static void reportFailure(BannerAdView bannerAdView, AdError adError) {
        bannerAdView.reportError(adError);
    }

    /**
     * Stores the refresh delay in seconds, which scheduleLoop multiplies by 1000, and returns the
     * stored value.
     */
    public static int setLoopInterval(BannerAdView bannerAdView, int i) {
        bannerAdView.loopInterval = i;
        return i;
    }

    /**
     * Returns the largest show time kept so far by updateMaxShowTime and onShowTimeUpdated.
     */
    public static int getShowDuration(BannerAdView bannerAdView) {
        return bannerAdView.showDuration;
    }

    /**
     * Stores the style that onLoaded reads from the ad's AdConfig; getRefreshCount returns this
     * value.
     */
    public static int setBannerStyle(BannerAdView bannerAdView, int i) {
        bannerAdView.bannerStyle = i;
        return i;
    }

    public static String getAdSource(BannerAdView bannerAdView) {
        return bannerAdView.adSource;
    }

    public static Context getHostContext(BannerAdView bannerAdView) {
        return bannerAdView.context;
    }

    public static void dispatchAdEvent(BannerAdView bannerAdView, ADItemData aDItemData, Constants.AdEventType adEventType) {
        bannerAdView.notifyAdEvent(aDItemData, adEventType);
    }

    public static void reportAdEventStatic(BannerAdView bannerAdView, ADItemData aDItemData) {
        bannerAdView.reportAdEvent(aDItemData);
    }

    public static void startLoop(BannerAdView bannerAdView) {
        bannerAdView.scheduleLoop();
    }

    /**
     * Returns the same context as getHostContext; the close-area listener uses it to build the
     * feedback dialog.
     */
    public static Context getAdContext(BannerAdView bannerAdView) {
        return bannerAdView.context;
    }

    /**
     * setAdState and updateAdState both forward to applyState; in this class the attach listener
     * and the loop call them with 3.
     */
    public static void setAdState(BannerAdView bannerAdView, int i) {
        bannerAdView.applyState(i);
    }

    public static AdError processError(BannerAdView bannerAdView, ADItemData aDItemData, AdError adError) {
        return bannerAdView.handleError(aDItemData, adError);
    }

    public static AdCallback getAdCallback(BannerAdView bannerAdView) {
        return bannerAdView.callback;
    }

    public static void updateAdState(BannerAdView bannerAdView, int i) {
        bannerAdView.applyState(i);
    }

    /**
     * Returns the same listener instance that initListeners adds on attach and removes on detach.
     */
    public static ViewTreeObserver.OnPreDrawListener getPreDrawListenerOf(BannerAdView bannerAdView) {
        return bannerAdView.preDrawListener;
    }

    /**
     * @Description:上一次的广告数据
     */
    public ADItemData lastAdItem;
    /**
     * @fieldName: 广告数据
     */
    public ADItemData adItem;


    /**
     * initViews must run first because initListeners attaches to rootLayout and closeArea, which
     * initViews creates. updateMaxShowTime can then raise showDuration above the configured
     * default but never lower it.
     */
    public BannerAdView(Activity context, BannerAdParams params, BannerCallback callback) {
        super(context, params, callback);
        initViews();
        initListeners();
        updateMaxShowTime(params.getAdType());
    }


    /**
     * Puts the bitmap into the full-size image and switches to the image-only layout, which hides
     * the app card and the action button.
     */
    private void showBannerImage(Bitmap adView) {
        bannerImage.setImageBitmap(adView);
        showBannerOnly();
    }

    /**
     * Material type 20 uses the card: the bitmap becomes the icon, the name is cut by truncateText
     * with limit 8 and the description with limit 15. Other types put the bitmap into the
     * full-size image. In both cases visibility and the button label are then refreshed from
     * adItem.
     */
    private void showAppImage(Bitmap adView, String appName, String appDesc) {
        if (adItem.getMaterialType() == 20) {
            iconImage.setImageBitmap(adView);
            titleText.setText(truncateText(appName, 8));
            descText.setText(truncateText(appDesc, 15));
        } else {
            bannerImage.setImageBitmap(adView);
        }
        updateVisibility();
        updateActionButton();
    }

    /**
     * 根据安装状态和深链状态设置操作按钮文案
     */
    private void updateActionButton() {
        // Picks the action button label from install and deeplink state; the last argument to
        // styleButtonSmall is true only for material type 20.
        int materialType = adItem.getMaterialType();
        NormalAppInfo normalAppInfo = adItem.getNormalAppInfo();
        // With no NormalAppInfo this block sets nothing, so the label stays as it was styled
        // before unless the RPK check below applies.
        if (normalAppInfo != null) {
            // Appointment ads check whether the appointment package is installed; other ads check
            // the app package.
            if (adItem.isAppointmentAd()) {
                if (ViewUtils.isAppInstalled(context, normalAppInfo.getAppointmentPackage())) {
                    ButtonStyler.styleButtonSmall(actionButton, context, "立即打开", 20 == materialType ? true : false);
                } else {
                    ButtonStyler.styleButtonSmall(actionButton, context, "立即预约", 20 == materialType ? true : false);
                }
            } else {
                if (ViewUtils.isAppInstalled(context, normalAppInfo.getAppPackage())) {
                    Deeplink normalDeeplink = adItem.getNormalDeeplink();
                    // A deeplink counts only when it is present and its status is exactly 1; an
                    // installed app with such a deeplink gets the details label instead of the
                    // open label.
                    boolean isNormalDeeplinkValid = normalDeeplink != null && 1 == normalDeeplink.getStatus();
                    if(isNormalDeeplinkValid){
                        ButtonStyler.styleButtonSmall(actionButton, context, "查看详情", 20 == materialType ? true : false);
                    }else{
                        ButtonStyler.styleButtonSmall(actionButton, context, "立即打开", 20 == materialType ? true : false);
                    }
                } else {
                    ButtonStyler.styleButtonSmall(actionButton, context, "点击安装", 20 == materialType ? true : false);
                }
            }
        }

        boolean isRpkDeeplinkValid = false;
        Deeplink rpkDeeplink = adItem.getRpkDeeplink();
        if (rpkDeeplink != null && 1 == rpkDeeplink.getStatus()) {
            isRpkDeeplinkValid = true;
        }

        // This runs after the branch above, so an RPK ad whose RPK deeplink has status 1 ends with
        // the details label. For example, an RPK ad with an uninstalled NormalAppInfo first gets
        // the install label, which is then overwritten here.
        if (adItem.isRpkAd() && isRpkDeeplinkValid) {
            ButtonStyler.styleButtonSmall(actionButton, context,"查看详情", 20 == materialType ? true : false);
        }
    }

    /**
     * @Description: 遇到错误上报信息
     * @param adError 参数
     * @return void 返回类型
     */
    private void reportError(AdError adError) {
        // Once closed is set by a close tap, feedback or release, failures are neither stored nor
        // sent to the callback.
        if (closed)
            return;
        // Fallback message and code used when adError is null; in that case the token and request
        // id stay null and the priority stays 0.
        String errorMsg = "未知情况下导致的错误，请联系广告SDK对接人员处理";
        int errorCode = 40215;
        //最近一次请求失败的token
        String token = null, requestId = null;
        int showPriority = 0;
        //如果上层明确错误，则取错误的token信息
        if (adError != null) {
            // With an adError, all five values are taken from it and replace the fallbacks.
            errorMsg = adError.उ();
            errorCode = adError.ཛྷ();
            token = adError.ᜀ();
            showPriority = adError.ძ();
            requestId = adError.ඕ();
        }

        // The result of resolveError for the current adItem and the error is stored through
        // setLastError before the callback is told.
        ADItemData errorData = resolveError(adItem, adError);
        setLastError(errorData);

        // Without a callback the error is only stored; with one, the callback gets a failed
        // AdResponse carrying the banner ad code.
        if (callback != null) {
            AdResponse adResponse = new AdResponse()
                    .setAdCode(SdkConstants.AdCodes.BANNER)
                    .setToken(token)
                    .setRequestId(requestId)
                    .setShowPriority(showPriority)
                    .setSuccess(false)
                    .setErrorCode(errorCode)
                    .setErrorMessage(errorMsg);
            callback.onResponse(adResponse);
        }
    }

    /**
     * @param adData -广告item数据
     * @Description: 上报广告事件
     * @return void 返回类型
     */
    private void reportAdEvent(ADItemData adData) {
        // A null adData yields empty strings and a deeplink flag of 0; the ad's token is passed in
        // the slot held by materialFileUrl.
        String adStyle = adData == null ? "" : "" + adData.getAdStyle();
        String adId = adData == null ? "" : adData.getAdId();
        String materialFileUrl = adData == null ? "" : adData.getToken();
        String appPackageName = context != null ? context.getPackageName() : "";
        Deeplink normalDeeplink = adData == null ? null : adData.getNormalDeeplink();
        boolean isAdAppDeeplinkAvailable = normalDeeplink != null && 1 == normalDeeplink.getStatus();

        // The deeplink flag is sent as "1" only when the normal deeplink has status 1; the last
        // argument is getAdType(), which is 3 in this class.
        AdEventReporter.report(
                materialFileUrl,
                appKey,
                appPackageName,
                adStyle,
                String.valueOf(isAdAppDeeplinkAvailable ? 1
                        : 0), positionId, String.valueOf(getAdHandle()), adId, "3001000",
                String.valueOf(1),
                String.valueOf(0), "" + getAdType()
        );
    }

    /**
     * @Description:轮播刷新任务
     */
    public Runnable loopRunnable = new SafeRunnable() {
        // Refresh task run on the main handler; a closed ad stops here without reposting.
        @Override
        public void safeRun() {
            AdLogger.logInfo("SafeRunnable",
                    "banner loop mIsClosed : " + closed + " mWindowFocus: " + windowFocus);
            if (closed) {
                AdLogger.logInfo("SafeRunnable",
                        "ad is closed, stop looper!");
                return;
            }
            // The state is reset on every run, which also clears hasFocus.
            resetState();
            // 可见且有焦点时按展示时长刷新，否则5秒后再检查
            if (ViewUtils.isViewValid(getHostContext(BannerAdView.this), rootLayout)
                    && windowFocus) {
                // When rootLayout is valid in the host context and the window has focus, the next
                // delay becomes showDuration and state 3 is applied. The runnable does not repost
                // itself on this path; a later scheduleLoop call posts it with the stored delay.
                setLoopInterval(BannerAdView.this, getShowDuration(BannerAdView.this));
                updateAdState(BannerAdView.this, 3);
            } else {
                // Otherwise it checks again in 5 seconds: startLoop calls scheduleLoop, which
                // posts the task after 5 * 1000 = 5000 ms.
                setLoopInterval(BannerAdView.this, 5);
                startLoop(BannerAdView.this);
            }
        }
    };

    /**
     * @fieldName: 绘制前监听，可见时上报布局位置
     */
    private OnPreDrawListener preDrawListener = new OnPreDrawListener() {
        // Runs before each draw pass of the attached tree and reports the root's position whenever
        // the root is shown, so it can report many times.
        @Override
        public boolean onPreDraw() {
            AdLogger.logWarn("BannerAdImp", "onPreDraw");
            if (rootLayout != null && rootLayout.isShown()) {
                AdLogger.logWarn("BannerAdImp", "banner root layout view is visible!!");
                reportViewPosition();
            }
            // Returning true lets the pending draw go ahead.
            return true;
        }
    };

    public boolean isFocusReady() {
        return hasFocus;
    }

    /**
     * Keeps the root out of layout until an ad is ready to show.
     */
    private void hideRoot() {
        rootLayout.setVisibility(View.GONE);
    }

    /**
     * Replaces the fixed bannerWidth by bannerHeight size and the horizontal centering rule with
     * full width and full height.
     */
    public void resetRootParams() {
        LayoutParams ad_params = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        rootLayout.setLayoutParams(ad_params);
    }

    /**
     * Same rule as updateMaxShowTime: showDuration only grows, so 30 stays 30 when 15 arrives and
     * becomes 45 when 45 arrives.
     */
    @Override
    public void onShowTimeUpdated(int showTime) {
        if (showTime > showDuration) {
            showDuration = showTime;
        }
    }

    /**
     * @Description: 创建布局并初始化控件
     */
    @SuppressWarnings("deprecation")
    private void initViews() {
        // 宽取屏幕宽高中的较小值，高按108:17的比例计算
        bannerWidth = Math.min(ScreenUtil.getScreenWidth(), ScreenUtil.getScreenHeight());
        // The height keeps a 108:17 ratio to the width. For example, 1080 px wide gives 1080 * 17
        // / 108 = 170 px; the float result is truncated to int.
        bannerHeight = (int) (bannerWidth * 17.0f / 108.0f);

        // Tag 8 is set on rootLayout and bannerImage and tag 9 on actionButton; onWidgetClick
        // passes the clicked view to AdValidator.isClickBlockedByTag.
        rootLayout = new p(context);
        rootLayout.setOnADWidgetClickListener(this);
        rootLayout.setTag(8);
        closeIcon = new ImageView(context);
        // The icon is built with 7.67 dp converted to pixels.
        iconImage = new RoundImageView(context, DensityUtils.dpToPx(context, 7.67f));
        titleText = new TextView(context);
        descText = new TextView(context);
        actionButton = new a(context);
        actionButton.setOnADWidgetClickListener(this);
        actionButton.setTag(9);
        bannerImage = new b(context);
        bannerImage.setOnADWidgetClickListener(this);
        bannerImage.setTag(8);

        // The root is sized to the computed banner and centered horizontally in its parent.
        LayoutParams ad_main_params = new LayoutParams(bannerWidth, bannerHeight);
        ad_main_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        rootLayout.setLayoutParams(ad_main_params);
        rootLayout.setBackgroundColor(Color.WHITE);

        // FIT_XY stretches the bitmap to fill the banner, so its aspect ratio is not kept.
        bannerImage.setScaleType(ScaleType.FIT_XY);
        LayoutParams banner_params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        bannerImage.setLayoutParams(banner_params);


        // 关闭按钮
        closeIcon.setImageBitmap(ResourceUtils.getBitmap(context,
                "vivo_module_biz_ui_banner_close_bg_normal.png"));
        // The 20 dp icon sits inside a 40 by 30 dp closeArea at the parent's top left; the click
        // listener is on closeArea, so taps anywhere in the box reach it.
        int closeWidth = DensityUtils.dpToPx(context, 20);
        LayoutParams close_params = new LayoutParams(closeWidth, closeWidth);
        closeIcon.setLayoutParams(close_params);
        closeArea = new LinearLayout(context);
        int closeWidthArea = DensityUtils.dpToPx(context, 40);
        int closeHeightArea = DensityUtils.dpToPx(context, 30);
        closeAreaParams = new LayoutParams(closeWidthArea,
                closeHeightArea);
        closeAreaParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        closeAreaParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        closeArea.setLayoutParams(closeAreaParams);
        closeArea.setGravity(Gravity.TOP);
        closeArea.addView(closeIcon);

        iconImage.setScaleType(ScaleType.FIT_CENTER);
        int iconWidth = DensityUtils.dpToPx(context, 42.67f);
        LayoutParams icon_params = new LayoutParams(iconWidth,
                iconWidth);
        icon_params.addRule(RelativeLayout.CENTER_VERTICAL);
        icon_params.leftMargin = DensityUtils.dpToPx(context, 20);
        iconImage.setLayoutParams(icon_params);
        // Title and description are placed RIGHT_OF this id and LEFT_OF actionViewId, so both ids
        // must be set on their views. The ids are static and shared by all instances.
        iconImage.setId(iconViewId);

        // These params are applied through addView below rather than through setLayoutParams.
        LayoutParams action_params = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        action_params.addRule(RelativeLayout.CENTER_VERTICAL);
        action_params.addRule(RelativeLayout.ALIGN_PARENT_END);
        action_params.rightMargin = DensityUtils.dpToPx(context, 23.33f);
        actionButton.setId(actionViewId);

        adLabel = new c(context);
        adLabel.उ(Color.parseColor("#26000000"), new float[]{0f, 0f,
                0f, 0f, 0f, 0f, 0f, 0f});
        adLabel.ཛྷ(10, -1);
        // Kept in a field so that layoutTopEnd and layoutBottomEnd can replace the label's
        // placement later.
        labelParams = new LayoutParams(-2, -2);
        labelParams.addRule(10);
        labelParams.addRule(11);
        adLabel.setLayoutParams(labelParams);

        // 初始化其他UI 控件
        titleText.setIncludeFontPadding(false);
        // The title is one line, ellipsized at the end, and sits 11.67 dp from the top between the
        // icon and the action button.
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.67f);
        titleText.setTextColor(Color.parseColor("#333333"));
        titleText.setEllipsize(TruncateAt.END);
        LayoutParams title_params = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        title_params.addRule(RelativeLayout.RIGHT_OF, iconViewId);
        title_params.addRule(RelativeLayout.LEFT_OF, actionViewId);
        title_params.leftMargin = DensityUtils.dpToPx(context, 6.67f);
        title_params.topMargin = DensityUtils.dpToPx(context, 11.67f);
        titleText.setLayoutParams(title_params);
        titleText.setMaxLines(1);
        titleText.setEllipsize(TruncateAt.END);

        descText.setIncludeFontPadding(false);
        descText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.67f);
        descText.setTextColor(Color.parseColor("#666666"));
        LayoutParams desc_params = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        desc_params.addRule(RelativeLayout.RIGHT_OF, iconViewId);
        desc_params.addRule(RelativeLayout.LEFT_OF, actionViewId);
        desc_params.leftMargin = DensityUtils.dpToPx(context, 6.67f);
        // The description starts 34.33 dp from the top, below the title's 11.67 dp offset, in the
        // same horizontal band.
        desc_params.topMargin = DensityUtils.dpToPx(context, 34.33f);
        descText.setLayoutParams(desc_params);
        descText.setMaxLines(1);
        descText.setEllipsize(TruncateAt.END);

        rootLayout.addView(bannerImage);
        rootLayout.addView(closeArea);
        rootLayout.addView(iconImage);
        rootLayout.addView(actionButton, action_params);
        rootLayout.addView(titleText);
        rootLayout.addView(descText);
        rootLayout.addView(adLabel);

        // The root starts GONE; showBannerOnly or updateVisibility makes it visible once a bitmap
        // has loaded.
        hideRoot();
    }

    /**
     * 只展示banner
     */
    private void showBannerOnly() {
        // Image-only layout: the card views and the action button are hidden. closeVisible affects
        // only closeIcon; closeArea itself stays visible and clickable.
        rootLayout.setVisibility(View.VISIBLE);
        bannerImage.setVisibility(View.VISIBLE);

        if (closeVisible) {
            closeIcon.setVisibility(View.VISIBLE);
        } else {
            closeIcon.setVisibility(View.GONE);
        }
        actionButton.setVisibility(View.GONE);
        iconImage.setVisibility(View.GONE);
        titleText.setVisibility(View.GONE);
        descText.setVisibility(View.GONE);
    }

    /**
     * @Description: 按素材类型设置各控件的显示状态
     */
    private void updateVisibility() {
        rootLayout.setVisibility(View.VISIBLE);
        // Material type 20 shows the icon card and hides the full image; other types do the
        // reverse.
        if (adItem.getMaterialType() == 20) {
            iconImage.setVisibility(View.VISIBLE);
            titleText.setVisibility(View.VISIBLE);
            descText.setVisibility(View.VISIBLE);
            bannerImage.setVisibility(View.GONE);
        } else {
            iconImage.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            descText.setVisibility(View.GONE);
            bannerImage.setVisibility(View.VISIBLE);
        }

        // Ad style 6 hides the action button; other styles show it.
        if (6 == adItem.getAdStyle()) {
            actionButton.setVisibility(View.GONE);
        }else{
            actionButton.setVisibility(View.VISIBLE);
        }

        if (closeVisible) {
            closeIcon.setVisibility(View.VISIBLE);
        } else {
            closeIcon.setVisibility(View.GONE);
        }
    }

    /**
     * @Description: 绑定广告角标
     * @return void 返回类型
     */
    private void bindAdLabel(ADItemData itemData) {
        // A null item leaves the label as it was. Otherwise the label gets the logo bitmap that
        // AdConfig2 loads from the ad's logo value, together with the ad text and tag.
        if (itemData != null) {
            adLabel.ค(AdConfig2.getInstance().loadBitmap(itemData.getAdLogo()), itemData.getAdText(),
                    itemData.getTag());
        }
    }

    /**
     * @Description: 按刷新时间重新安排轮播任务
     */
    private void scheduleLoop() {
        // Removing before posting keeps at most one pending run; with loopInterval 30, the task
        // runs 30000 ms later.
        MainHandler.getInstance().getHandler().removeCallbacks(loopRunnable);
        MainHandler.getInstance().getHandler().postDelayed(loopRunnable, loopInterval * 1000);
    }

    /**
     * @param showTime
     * @Description: 更新最大展示时间
     */
    private void updateMaxShowTime(int showTime) {
        // Keeps the maximum: showDuration changes only when showTime is larger.
        if (showTime > showDuration) {
            showDuration = showTime;
        }
    }

    /**
     * @Description: 上报根布局的位置和尺寸
     */
    public void reportViewPosition() {
        // Both arrays need at least two entries (x and y, width and height) before the position of
        // adItem is reported.
        int[] oraLocation = ScreenUtil.getViewLocation(rootLayout);
        int[] oraSize = ScreenUtil.getViewSize(rootLayout);
        if (oraLocation != null && oraLocation.length > 1 && oraSize != null && oraSize.length > 1) {
            reportPosition(adItem, oraLocation[0], oraLocation[1],
                    oraSize[0], oraSize[1]);
        }
        // This status report uses lastAdItem, the ad held before the latest onLoaded, and is sent
        // even when the position check fails.
        reportViewStatus(lastAdItem, 5);
    }

    @Override
    public void onWidgetClick(View v, int x, int y, int fx, int fy, boolean isDownload) {
        AdLogger.logInfo("BannerAdImp", "ad click:" + fx + " " + fy + " " + x + " " + y);
        // A click that the validator blocks for this view and adItem is dropped.
        if (AdValidator.isClickBlockedByTag(v, adItem)) {
            return;
        }
        // The flag passed is true when the clicked view is an instance of a, the action button's
        // class.
        performClick(adItem, x, y, fx, fy, v instanceof a, v);
    }

    /**
     * Re-creates the label and close-area params: the close area is pinned top left with gravity
     * TOP, and the label gets rules 10 and 11, as in initViews.
     */
    public void layoutTopEnd() {
        labelParams = new LayoutParams(-2, -2);
        labelParams.addRule(10);
        labelParams.addRule(11);
        int closeWidthArea = DensityUtils.dpToPx(context, 40);
        int closeHeightArea = DensityUtils.dpToPx(context, 30);
        closeAreaParams = new LayoutParams(closeWidthArea,
                closeHeightArea);
        closeAreaParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        closeAreaParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        closeArea.setGravity(Gravity.TOP);
        adLabel.setLayoutParams(labelParams);
        closeArea.setLayoutParams(closeAreaParams);
    }

    /**
     * Stores the focus flag; resetState clears it again.
     */
    public void setWindowFocus(boolean hasFocus) {
        this.hasFocus = hasFocus;
    }

    /**
     * Applies the given style to the current adItem.
     */
    public void updateBannerStyle(int bannerStyle) {
        applyBannerStyle(adItem, bannerStyle);
    }

    /**
     * Needs rootLayout and closeArea, so it must run after initViews, as the constructor does.
     */
    public void initListeners() {
        rootLayout.addOnAttachStateChangeListener(new OnAttachStateChangeListener() {

            @Override
            public void onViewAttachedToWindow(View v) {
                AdLogger.logInfo("BannerAdImp", "onViewAttachedToWindow");
                // A closed ad ignores later attaches, so no listener or loop is started.
                if (closed) {
                    AdLogger.logInfo("BannerAdImp",
                            "ad is closed, stop fetchAd!");
                    return;
                }
                // Adds the pre-draw listener, which is removed again on detach.
                rootLayout.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
                setAdState(BannerAdView.this, 3);
                // The first refresh check runs 5000 ms after attach; any pending run is removed
                // first.
                MainHandler.getInstance().getHandler().removeCallbacks(BannerAdView.this.loopRunnable);
                MainHandler.getInstance().getHandler().postDelayed(BannerAdView.this.loopRunnable,
                        5000L);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                AdLogger.logInfo("BannerAdImp", "onViewDetachedFromWindow");
                // Detaching closes the ad for adItem and stops the position reports.
                closeAd(adItem);
                rootLayout.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
            }
        });
        closeArea.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void onSingleClick(View v) {
                //如果有反馈数据
                if (null != adItem.getFeedbacks()
                        && adItem.getFeedbacks().size() > 0) {
                    AdFeedback.AdFeedbackDialog adFeedbackDialog2 = new AdFeedback.AdFeedbackDialog(
                            getAdContext(BannerAdView.this));
                    adFeedbackDialog2.setAdSource(getAdSource(BannerAdView.this)).setData(
                            adItem).setFeedbackListener(
                            new AdFeedback.FeedbackListener() {

                                @Override
                                public void onFeedback(
                                        String adData) {
                                    // closed is set before closeAd, so reportError, onLoaded and
                                    // the loop return early afterwards.
                                    BannerAdView.this.closed = true;
                                    closeAd(adItem);
                                }
                            }).show();

                } else {
                    BannerAdView.this.closed = true;
                    closeAd(adItem);
                }

            }
        });

    }

    /**
     * Same as layoutTopEnd, except that the close area is pinned bottom left with gravity BOTTOM
     * and the label's first rule is 12 instead of 10.
     */
    public void layoutBottomEnd() {
        labelParams = new LayoutParams(-2, -2);
        labelParams.addRule(12);
        labelParams.addRule(11);
        int closeWidthArea = DensityUtils.dpToPx(context, 40);
        int closeHeightArea = DensityUtils.dpToPx(context, 30);
        closeAreaParams = new LayoutParams(closeWidthArea,
                closeHeightArea);
        closeAreaParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        closeAreaParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        closeArea.setGravity(Gravity.BOTTOM);
        adLabel.setLayoutParams(labelParams);
        closeArea.setLayoutParams(closeAreaParams);
    }

    @Override
    public void onFetchFailure(AdError adError) {
        AdLogger.logWarn("BannerAdImp", "===fetchADFailure===");
        // Tells fetchListener first, then calls reportError, which does nothing once the ad is
        // closed.
        notifyFetchFailure(adError, fetchListener);
        reportError(adError);
    }

    @Override
    public void onFetchSuccess(List<ADItemData> outerList) {
        AdLogger.logWarn("BannerAdImp", "===fetchADSuccess===");
        // Only the first ad is used; a null list, an empty list or a null first entry becomes a
        // failure with code 40218 and no token.
        if (outerList == null || outerList.size() == 0
                || outerList.get(0) == null) {
            onFetchFailure(new AdError(
                    40218,
                    "没有广告，建议过一会儿重试", null, null));
            return;
        }

        final ADItemData item = outerList.get(0);
        // An ad without material fails with code 40219, carrying its token and show priority.
        if (item.getAdMaterial() == null) {
            onFetchFailure(new AdError(40219,
                    "没有广告素材，建议重试", item.getToken(), item.getShowPriority()));
            return;
        }
        // The item is prepared with fetchListener before its material loads; adItem itself is not
        // replaced until onLoaded.
        prepareAdItem(item, fetchListener);
        loadMaterial(item, new AdLoadCallbacks.AdLoadListener() {

            @Override
            public void onLoaded(ADItemData adItemData) {
                // A result arriving after close is dropped, leaving adItem unchanged.
                if (closed) {
                    return;
                }
                // The previous ad moves to lastAdItem before the new one takes its place, so after
                // the first load lastAdItem is null.
                lastAdItem = BannerAdView.this.adItem;//物料加载成功，保存之前的广告
                BannerAdView.this.adItem = item;//再用最新的替换
                AdConfig cfg = BannerAdView.this.adItem.getAdConfig();
                // Without an AdConfig, bannerStyle keeps its previous value.
                if(cfg != null){
                    BannerAdView.setBannerStyle(BannerAdView.this,cfg.getBannerStyle());
                }

                BannerAdView.dispatchAdEvent(BannerAdView.this,
                        BannerAdView.this.adItem,
                        Constants.AdEventType.LOADED);
                // The load result is reported as 1 here and as 0 in onFailed.
                AdReporter.reportLoadResult("2", item, 1);
                refreshView();

                // After refreshView, the callback gets a success response with the new ad's id,
                // token, priority and request id.
                if (BannerAdView.getAdListener(BannerAdView.this) != null) {
                    AdResponse adResponse = new AdResponse()
                            .setAdCode(SdkConstants.AdCodes.BANNER)
                            .setSuccess(true)
                            .setAdId(BannerAdView.this.adItem.getAdId())
                            .setToken(BannerAdView.this.adItem.getToken())
                            .setShowPriority(BannerAdView.this.adItem.getShowPriority())
                            .setRequestId(BannerAdView.this.adItem.getRequestID());
                    BannerAdView.getAdCallback(BannerAdView.this).onResponse(adResponse);
                }
            }

            @Override
            public void onFailed(AdError adError, long startTime) {
                // On failure adItem keeps the previous ad; the error goes through processError,
                // then reportError, then the event report for this item.
                AdReporter.reportLoadResult("2", item, 0);
                AdError aErrorItem = BannerAdView.processError(BannerAdView.this, item, adError);
                BannerAdView.reportFailure(BannerAdView.this,
                        aErrorItem);
                BannerAdView.reportAdEventStatic(BannerAdView.this, item);
            }
        });

        AdLogger.logWarn("BannerAdImp", "is need fetch ad mark logo " + !TextUtils.isEmpty(item.getAdLogo()));
        // The logo is requested after material loading starts, and only when the ad names one; its
        // outcome is only logged and does not change the display.
        if (!TextUtils.isEmpty(item.getAdLogo())) {
            loadLogo(item, new AdLoadCallbacks.LogoLoadListener() {
                @Override
                public void onSuccess() {
                    AdLogger.logWarn("BannerAdImp", "banner ad download ad mark logo success");
                }

                @Override
                public void onError(AdError adError) {
                    AdLogger.logWarn("BannerAdImp", "banner ad download ad mark logo failed error code : " + adError.ཛྷ());
                    AdLogger.logWarn("BannerAdImp", "banner ad download ad mark logo failed error msg : " + adError.उ());
                }
            });
        }
    }

    @Override
    public void onMaterialReady() {
        // Reads the current adItem, which onLoaded sets; missing material or a bitmap that cannot
        // be loaded reports 40219 and leaves the view unchanged.
        com.vivo.ad.model.c aDMaterialBean = adItem.getAdMaterial();
        if (aDMaterialBean == null) {
            reportError(new AdError(40219,
                    "没有广告素材，建议重试", adItem.getRequestID(),
                    adItem.getToken(), adItem.getShowPriority()));
            return;
        }
        // The first entry of the material's c() list is used as the bitmap source.
        Bitmap adView = AdConfig2.getInstance().loadBitmap((String) aDMaterialBean.c().get(0));
        AdLogger.logInfo("BannerAdImp",
                "decode file url: " + (String) aDMaterialBean.c().get(0));
        if (adView == null) {
            reportError(new AdError(40219,
                    "没有广告素材，建议重试", adItem.getRequestID(),
                    adItem.getToken(), adItem.getShowPriority()));
            return;
        }
        String appName = aDMaterialBean.e();
        String appDesc = aDMaterialBean.d();
        // App, RPK and appointment ads go to showAppImage, which still shows the full image unless
        // the material type is 20; other ads get the image-only layout.
        if (adItem.isAppAd() || adItem.isRpkAd() || adItem.isAppointmentAd()) {
            showAppImage(adView, appName, appDesc);
        } else {
            showBannerImage(adView);
        }
        bindAdLabel(adItem);
        // The refresh is scheduled only after a successful display, using loopInterval as last
        // set.
        scheduleLoop();
    }

    @Override
    public void resetState() {
        // The superclass state is reset first, then this class's focus flag.
        super.resetState();
        hasFocus = false;
    }

    @Override
    public View getAdView() {
        AdLogger.logWarn("BannerAdImp",
                "getView, prepare add mRootLayout to banner view");
        // Callers add this root to their container; it stays GONE until an ad is shown.
        return rootLayout;
    }

    @Override
    public void release() {
        // Setting closed makes the loop, the attach listener, onLoaded and reportError return
        // early.
        adHandle = null;
        closed = true;
        // Every child of the root's parent is removed, not only rootLayout.
        ViewParent pr = rootLayout.getParent();
        if (pr instanceof ViewGroup) {
            ((ViewGroup) pr).removeAllViews();
        }

        // Cancels any pending refresh run.
        MainHandler.getInstance().getHandler().removeCallbacks(loopRunnable);
    }

    /**
     * Returns bannerStyle, which onLoaded sets from the ad's AdConfig.
     */
    public int getRefreshCount() {
        return bannerStyle;
    }

    @Override
    public int getAdType() {
        // This value, 3, is the last argument that reportAdEvent sends.
        return 3;
    }
}
