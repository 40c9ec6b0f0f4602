/*
 * Builds and runs an interstitial ad dialog: a rounded card with the ad's video on top and an info
 * panel with an icon, text and an action button below, plus a close button beside or under the
 * card. setupExtras creates the frame, button and video views, and setupContent then fills the
 * panel, binds the ad's data, adds the top corner bar and attaches click listeners. Widget clicks
 * set clickSource to 14, and dismiss reports close and playback results with the stored requestId
 * and sourceTag, then releases the player. State-change and detail-visibility callbacks are
 * forwarded to the player.
 */
package ad.interstitial;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vivo.ad.model.ADItemData;
import com.vivo.ad.model.NormalAppInfo;
import com.vivo.ad.model.Video;
import com.vivo.ad.video.video.o;
import com.vivo.ad.view.RoundImageView;
import com.vivo.ad.view.a;
import com.vivo.ad.view.c;
import com.vivo.ad.view.i;
import com.vivo.ad.view.p;

import detail.AdCallback;
import ad.callback.AdWidgetClickListener;
import core.VideoStatsHelper;
import interstitial.AdMaterialParams;
import interstitial.AdPermissionDialog;
import ad.cache.BitmapCache;
import ad.helper.AdReporter;
import ad.helper.AdTypeChecker;
import ad.helper.AppEnvironment;
import ad.helper.DensityUtils;
import ad.helper.ResourceUtils;
import helper.StringUtils3;
import imageload.ImageManager;
import listener.AdDialogListener;

public class InterstitialAdDialog extends AdPermissionDialog implements AdDialogListener {
    public TextView titleView2;
    private o ratingView;
    public TextView descView2;
    public RoundImageView iconView;
    public a downloadButton;
    public c bottomBarView;
    private p bottomLayout;
    private LinearLayout rootLayout2;
    private com.vivo.mobilead.unified.interstitial.l.a videoPlayer;
    private VideoStatsHelper videoStatsHelper;
    private int videoWidth;
    private String requestId;
    private String sourceTag;
    /**
     * Reported as the last argument of reportPlayStop in dismiss; it starts at 7, becomes 14 after
     * any widget click, and is set back to 7 by the close listener when videoPlayer.ᝀ() is true.
     */
    private int clickSource = 7;
    public View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // When ᝀ() is false, clickSource keeps whatever value the last widget click left, so a
            // close after a click can report 14.
            if (videoPlayer != null && videoPlayer.ᝀ()) {
                clickSource = 7;
            }
            InterstitialAdDialog.this.dismiss();
        }
    };

    public InterstitialAdDialog(Context context, ADItemData adItemData, NormalAppInfo normalAppInfo, AdMaterialParams materialParams, String pageType, AdCallback adCallback, int dialogType) {
        super(context, adItemData, normalAppInfo, materialParams, pageType, adCallback, dialogType);
    }

    /**
     * The order in this method matters. videoWidth is set first, because addVideoViews sizes the
     * player from it. adView is assigned before addVideoViews, because the player and the mute
     * view are added to it. videoWidth is two thirds of the screen height when the orientation is
     * 2, and two thirds of the screen width otherwise.
     */
    @Override
    public void setupExtras() {
        int orientation = DensityUtils.getOrientation(this.getContext());
        if (orientation == 2) {
            videoWidth = (int) (DensityUtils.getScreenHeight(getContext()) * 2.0f / 3.0f);
        } else {
            videoWidth = (int) (DensityUtils.getScreenWidth(getContext()) * 2.0f / 3.0f);
        }
        rootLayout2 = new LinearLayout(getContext());
        rootLayout2.setOrientation(DensityUtils.getOrientation(getContext()) == 2 ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        setContentView(rootLayout2, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int radius = DensityUtils.dpToPx(this.getContext(), 10.0f);
        com.vivo.mobilead.unified.interstitial.m.a roundCornerLayout = new com.vivo.mobilead.unified.interstitial.m.a(getContext());
        roundCornerLayout.setRadius(radius);
        roundCornerLayout.addView(rootLayout, videoWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(videoWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 横屏
        if (DensityUtils.getOrientation(getContext()) == 2) {
            // The root is horizontal in this case, so this margin separates the card from the
            // screen's left edge rather than from a view above it.
            params.leftMargin = DensityUtils.dpToPx(getContext(), 49);
        }
        rootLayout2.addView(roundCornerLayout, params);
        p adViewLayout = new p(getContext());
        adView = adViewLayout;
        adViewLayout.setRadius(new float[]{radius, radius, 0, 0, 0, 0, 0, 0});
        contentLayout.addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomLayout = new p(getContext());
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomLayout.setLayoutParams(params2);
        GradientDrawable background = new GradientDrawable();
        float radius2 = DensityUtils.dpToPxF(getContext(), 10);
        background.setColor(Color.parseColor("#FFFFFF"));
        // GradientDrawable radii come in pairs for top-left, top-right, bottom-right and
        // bottom-left, so only the two bottom corners are rounded and the panel closes off the
        // bottom of the card.
        background.setCornerRadii(new float[]{0, 0, 0, 0, radius2, radius2, radius2, radius2});
        bottomLayout = new p(getContext());
        bottomLayout.setBackground(background);
        contentLayout.addView(bottomLayout);
        // 按钮
        downloadButton = new a(getContext());
        downloadButton.setText(adData.getActiveButton());
        // 先加一个id
        downloadButton.setId(AppEnvironment.generateId());
        // 文本居中
        downloadButton.setGravity(Gravity.CENTER);
        // Needs adView from above, since the player, stats view and mute view are all added to it.
        addVideoViews();
    }

    /**
     * buildLayout relies on downloadButton and bottomLayout from setupExtras. bindData writes into
     * the views buildLayout just made, and showDetailDialog attaches listeners to them, so this
     * order must hold.
     */
    @Override
    public void setupContent() {
        if (adData == null) {
            return;
        }
        buildLayout();
        bindData();
        addBottomBar();
        showDetailDialog();
    }

    @Override
    public void updateCloseButton() {
        // Added to rootLayout2 after the card, so it sits below the card when the root is vertical
        // and to its right when it is horizontal.
        bottomCloseButton = new Button(getContext());
        bottomCloseButton.setBackgroundDrawable(ResourceUtils.getDrawable(getContext(), "vivo_module_cha_ui_bottom_close.png"));
        float bottomPadding = DensityUtils.dpToPxF(getContext(), 33);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) bottomPadding, (int) bottomPadding);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        // 竖屏
        if (DensityUtils.getOrientation(getContext()) == 1) {
            params.topMargin = (int) DensityUtils.dpToPxF(getContext(), 27);
        } else {
            // 横屏
            params.leftMargin = DensityUtils.dpToPx(getContext(), 16);
            this.setTopMargin(20);
        }
        bottomCloseButton.setOnClickListener(closeClickListener);
        rootLayout2.addView(bottomCloseButton, params);
    }

    /**
     * No-op here; this dialog's close control is the bottomCloseButton built in updateCloseButton.
     */
    @Override
    public void initTopClose() {

    }

    @Override
    public void setMaskClickListener(View.OnClickListener onClickListener) {
        // bottomBarView exists only after addBottomBar has run inside setupContent, so a listener
        // passed earlier is dropped.
        if (bottomBarView != null) {
            bottomBarView.setOnClickListener(onClickListener);
        }
    }

    @Override
    public void reportPosition(double d, double d2) {
        // Routes the position as a click on downloadButton, with -999 for the four int arguments
        // and d, d2 and true passed through unchanged.
        adCallback.onClick(downloadButton, -999, -999, -999, -999, d, d2, true);
    }

    @Override
    public void initMask() {

    }

    /**
     * Needs videoPlayer, which addVideoViews creates only when the ad has a video. The two strings
     * are kept here because dismiss passes them to its playback reports, and playback starts
     * muted.
     */
    public void setAdParams(String str, String str2) {
        requestId = str;
        sourceTag = str2;
        videoPlayer.उ(adData, str, str2);
        videoPlayer.setMute(true);
    }

    private void bindData() {
        if (titleView2 != null) {
            // Title text is capped at 5 and descriptions at 8 by formatText; both fall back to ""
            // when the ad has no video.
            titleView2.setText(formatText(getVideoTitle(adData), 5));
        }
        if (descView2 != null) {
            descView2.setText(formatText(getVideoDesc(adData), 8));
        }
        // Clamps the app score into [4, 5]: 3.2 becomes 4.0, 4.6 stays 4.6, 5.8 becomes 5.0, and a
        // missing app info leaves the default 4.0.
        float rating = 4.0f;
        if (adData.getNormalAppInfo() != null) {
            float score = adData.getNormalAppInfo().getScore();
            // 约束值在[4,5]区间内
            if (score < 4.0f) {
                score = 4.0f;
            }
            rating = score;
            if (score > 5.0f) {
                rating = 5.0f;
            }
        }
        if (ratingView != null) {
            ratingView.setRating(rating);
        }
        // titleView, hintView and subtitleView here are the views addStatsViews created on the
        // non-web path of buildLayout.
        if (AdTypeChecker.isNormalAppAd(adData)) {
            NormalAppInfo appInfo = adData.getNormalAppInfo();
            titleView.setText(formatText(appInfo.getName() + appInfo.getVersionName(), 5));
            hintView.setText(formatText(appInfo.getDeveloper(), 8));
            // The size is divided by 1024 and "MB" is appended to the result.
            subtitleView.setText(appInfo.getSize() / 1024 + "MB");
        }
    }

    /**
     * Passes text and the limit straight to StringUtils3.limitLength; callers use 5 for names and
     * titles and 8 for descriptions and developer names.
     */
    private String formatText(String text, int maxLength) {
        return StringUtils3.limitLength(text, maxLength);
    }

    /**
     * Web ads get just a centred pill button; all other ads get an icon on the left, a text column
     * in the middle and a smaller button on the right. padding1 and padding2 are the web button's
     * top and bottom margins in dp, 11/12 in landscape and 18/20 otherwise.
     */
    private void buildLayout() {
        int padding1, padding2;
        if (DensityUtils.getOrientation(getContext()) == 2) {
            padding1 = 11;
            padding2 = 12;
        } else {
            padding1 = 18;
            padding2 = 20;
        }
        if (adData.isWebAd()) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            downloadButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            downloadButton.setTextColor(Color.parseColor("#FFFFFF"));
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.parseColor("#4570FF"));
            background.setCornerRadius(DensityUtils.dpToPxF(getContext(), 24.0f));
            downloadButton.setBackground(background);
            int padding3 = DensityUtils.dpToPx(getContext(), 22);
            int padding4 = DensityUtils.dpToPx(getContext(), 8);
            downloadButton.setPadding(padding3, padding4, padding3, padding4);
            layoutParams.topMargin = DensityUtils.dpToPx(getContext(), padding1);
            layoutParams.bottomMargin = DensityUtils.dpToPx(getContext(), padding2);
            bottomLayout.addView(downloadButton, layoutParams);
        } else {
            iconView = new RoundImageView(getContext(), DensityUtils.dpToPxF(getContext(), 11));
            iconView.setId(AppEnvironment.generateId());
            // The icon is a 40 by 40 dp square with 11 dp corner radius passed to RoundImageView,
            // and 14 dp top and bottom margins.
            int i = 40;
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(DensityUtils.dpToPx(getContext(), i), DensityUtils.dpToPx(getContext(), i));
            layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParams2.addRule(RelativeLayout.CENTER_VERTICAL);
            layoutParams2.topMargin = (int) DensityUtils.dpToPxF(getContext(), 14);
            layoutParams2.bottomMargin = (int) DensityUtils.dpToPxF(getContext(), 14);
            layoutParams2.leftMargin = (int) DensityUtils.dpToPxF(getContext(), 17);
            bottomLayout.addView(iconView, layoutParams2);
            LinearLayout layout = new LinearLayout(getContext());
            if (AdTypeChecker.isNormalAppAd(adData)) {
                // 得到Item布局
                layout = new i(getContext());
            }
            layout.setOrientation(LinearLayout.VERTICAL);
            titleView2 = new TextView(getContext());
            titleView2.setTextColor(Color.parseColor("#333333"));
            titleView2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            // 单行显示
            titleView2.setSingleLine();
            titleView2.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            layout.addView(titleView2, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // 有描述时显示描述，否则显示评分
            if (!TextUtils.isEmpty(getVideoDesc(adData))) {
                descView2 = new TextView(getContext());
                descView2.setTextColor(Color.parseColor("#999999"));
                descView2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
                descView2.setSingleLine();
                descView2.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                layout.addView(descView2, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                ratingView = new o(getContext());
                layout.addView(ratingView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // For normal app ads the title, description and rating just added are hidden again by
            // addStatsViews, which adds its own three rows to the same column.
            if (AdTypeChecker.isNormalAppAd(adData)) {
                addStatsViews(layout);
            }
            RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // These rules need the ids from generateId on iconView and, in setupExtras, on
            // downloadButton; without them the column could not be placed between icon and button.
            layoutParams3.addRule(RelativeLayout.RIGHT_OF, iconView.getId());
            layoutParams3.addRule(RelativeLayout.LEFT_OF, downloadButton.getId());
            layoutParams3.leftMargin = DensityUtils.dpToPx(getContext(), 8);
            layoutParams3.rightMargin = DensityUtils.dpToPx(getContext(), 3);
            layoutParams3.topMargin = DensityUtils.dpToPx(getContext(), 16);
            layoutParams3.bottomMargin = DensityUtils.dpToPx(getContext(), 16);
            bottomLayout.addView(layout, layoutParams3);
            // 下载按钮
            RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams4.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams4.addRule(RelativeLayout.CENTER_VERTICAL);
            layoutParams4.rightMargin = DensityUtils.dpToPx(getContext(), 17);
            downloadButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            downloadButton.setTextColor(Color.parseColor("#FFFFFF"));
            GradientDrawable backgroundDrawable = new GradientDrawable();
            backgroundDrawable.setColor(Color.parseColor("#4570FF"));
            backgroundDrawable.setCornerRadius(DensityUtils.dpToPxF(getContext(), 14));
            downloadButton.setBackground(backgroundDrawable);
            int padding2dp = DensityUtils.dpToPx(getContext(), 16);
            int padding3dp = DensityUtils.dpToPx(getContext(), 6);
            downloadButton.setPadding(padding2dp, padding3dp, padding2dp, padding3dp);
            bottomLayout.addView(downloadButton, layoutParams4);
            // Normal app info supplies the icon for app and appointment ads and rpk info for rpk
            // ads; in any other case iconUrl stays null and is still passed to ImageManager.
            String iconUrl = null;
            if ((adData.isAppAd() || adData.isAppointmentAd()) && adData.getNormalAppInfo() != null) {
                iconUrl = adData.getNormalAppInfo().getIconUrl();
            } else if (adData.isRpkAd() && adData.getRpkAppInfo() != null) {
                iconUrl = adData.getRpkAppInfo().getIconUrl();
            }
            ImageManager.with(getContext()).load(iconUrl).into(iconView);
        }
    }

    /**
     * Does nothing for a null group. Otherwise it hides the views buildLayout added, then appends
     * name, developer and size rows; when the group is an i it gets tag 1 and adCallback as its
     * widget listener.
     */
    private void addStatsViews(final ViewGroup viewGroup) {
        if (viewGroup == null) {
            return;
        }
        if (titleView2 != null) {
            titleView2.setVisibility(View.GONE);
        }
        if (descView2 != null) {
            descView2.setVisibility(View.GONE);
        }
        if (ratingView != null) {
            ratingView.setVisibility(View.GONE);
        }
        titleView = new TextView(getContext());
        titleView.setTextColor(Color.parseColor("#000000"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        titleView.setSingleLine();
        titleView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        viewGroup.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        hintView = new TextView(getContext());
        hintView.setTextColor(Color.parseColor("#999999"));
        hintView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
        hintView.setSingleLine();
        hintView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        viewGroup.addView(hintView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        subtitleView = new TextView(getContext());
        subtitleView.setTextColor(Color.parseColor("#999999"));
        subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
        subtitleView.setSingleLine();
        subtitleView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        viewGroup.addView(subtitleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (viewGroup instanceof i) {
            i layout = (i) viewGroup;
            layout.setTag(1);
            layout.setOnADWidgetClickListener(adCallback);
        }
    }

    /**
     * One listener serves every area: it records clickSource 14 and forwards the click to
     * adCallback when one is set. Each view carries a tag, 2 for the button, 1 for the icon and
     * panel and 7 for the video, and views never created, such as iconView for web ads, are
     * skipped.
     */
    private void showDetailDialog() {
        // 需要监听的区域
        AdWidgetClickListener adWidgetClickListener = new AdWidgetClickListener() {
            @Override
            public void onWidgetClick(View view, int i, int i2, int i3, int i4, boolean z) {
                clickSource = 14;
                if (adCallback != null) {
                    adCallback.onWidgetClick(view, i, i2, i3, i4, z);
                }
            }
        };
        // 添加点击事件
        if (downloadButton != null) {
            downloadButton.setTag(2);
            downloadButton.setOnADWidgetClickListener(adWidgetClickListener);
        }
        if (iconView != null) {
            iconView.setTag(1);
            iconView.setOnADWidgetClickListener(adWidgetClickListener);
        }
        if (bottomLayout != null) {
            bottomLayout.setTag(1);
            bottomLayout.setOnADWidgetClickListener(adWidgetClickListener);
        }
        if (videoPlayer != null) {
            videoPlayer.setTag(7);
            videoPlayer.setOnAdWidgetClickListener(adWidgetClickListener);
        }
    }

    /**
     * Without a video nothing is built and videoPlayer stays null, which the null checks in
     * showDetailDialog, dismiss and the state callbacks allow for.
     */
    private void addVideoViews() {
        Video video = adData.getVideo();
        if (video == null) {
            return;
        }
        videoPlayer = new com.vivo.mobilead.unified.interstitial.l.a(getContext());
        videoPlayer.setId(AppEnvironment.generateId());
        RelativeLayout.LayoutParams videoParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, computeVideoHeight(video));
        videoParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        adView.addView(videoPlayer, videoParams);
        // The stats view is only added when type is 1. Its bottom rule is moved from the parent's
        // bottom to the player's bottom, so it stays on the video even when adView is taller.
        if (type == 1) {
            videoStatsHelper = new VideoStatsHelper(getContext(), adData, adCallback, this);
            View statsView = videoStatsHelper.getView();
            if (statsView != null) {
                statsView.setTag(7);
                ViewGroup.LayoutParams statsViewParams = statsView.getLayoutParams();
                if (statsViewParams instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams linkParams = (RelativeLayout.LayoutParams) statsViewParams;
                    linkParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    linkParams.addRule(RelativeLayout.ALIGN_BOTTOM, videoPlayer.getId());
                }
                adView.addView(statsView);
            }
        }
        // The mute control is taken out of the player and re-added to adView as a 23 dp square at
        // the player's bottom-left corner, with 10 dp margins.
        View muteView = videoPlayer.getMuteView();
        videoPlayer.removeView(muteView);
        int muteViewSize = DensityUtils.dpToPx(getContext(), 23);
        RelativeLayout.LayoutParams muteViewParams = new RelativeLayout.LayoutParams(muteViewSize, muteViewSize);
        muteViewParams.leftMargin = DensityUtils.dpToPx(getContext(), 10);
        muteViewParams.bottomMargin = DensityUtils.dpToPx(getContext(), 10);
        muteViewParams.addRule(RelativeLayout.ALIGN_BOTTOM, videoPlayer.getId());
        muteViewParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        adView.addView(muteView, muteViewParams);
    }

    /**
     * With videoWidth 720 (a 1080-wide portrait screen), API 30 and up always gives 720*800/780 =
     * 738 after integer division. Below API 30, 1080x720 gives 720*720/1280 = 405, and 720x1080 in
     * portrait gives 720*1920/1080 = 1280. Returns 0 when video is null or videoWidth is 0.
     */
    private int computeVideoHeight(Video video) {
        if (video != null && videoWidth != 0) {
            if (Build.VERSION.SDK_INT >= 30) {

                return videoWidth * 800 / 780;
            } else {
                if (video.getWidth() == 1080 && video.getHeight() == 720) {
                    return videoWidth * 720 / 1280;
                }

                if (video.getWidth() == 720 && video.getHeight() == 1080) {
                    if (DensityUtils.getOrientation(getContext()) == Configuration.ORIENTATION_LANDSCAPE) {
                        return videoWidth * 800 / 780;
                    } else {
                        return videoWidth * 1920 / 1080;
                    }
                }

                // Landscape sources and any zero or negative dimension fall back to the 1280x720
                // shape.
                if (video.getWidth() > video.getHeight() || video.getWidth() <= 0 || video.getHeight() <= 0) {
                    return videoWidth * 720 / 1280;
                }

                // A 900x1000 video (ratio 0.9) is nearer 0.975 than 0.5625 and gets 738. A 600x800
                // video (ratio 0.75, off by 0.225 versus 0.1875) falls through to 1280 in
                // portrait.
                float ratio = (float) video.getWidth() / (float) video.getHeight();
                if (DensityUtils.getOrientation(getContext()) == Configuration.ORIENTATION_LANDSCAPE || ratio >= 0.975f ||
                        (Math.abs(ratio - 0.975f) < Math.abs(ratio - 0.5625f))) {
                    return videoWidth * 800 / 780;
                }

                return videoWidth * 1920 / 1080;
            }
        }

        return 0;
    }

    /**
     * Despite its name, the bar goes to adView's top-left corner. Its logo, text and tag come from
     * requestListener, and the logo bitmap is looked up in BitmapCache by the logo key.
     */
    private void addBottomBar() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        bottomBarView = new c(getContext());
        bottomBarView.setBackground(createRoundBackground());
        bottomBarView.ཛྷ(10, Color.WHITE);
        bottomBarView.setTextAlpha(0.5f);
        bottomBarView.ค(BitmapCache.getInstance().getBitmap(requestListener.getAdLogo()), requestListener.getAdText(), requestListener.getTag());
        bottomBarView.setTagImageAlpha(0.5f);
        adView.addView(bottomBarView, layoutParams);
    }

    private Drawable createRoundBackground() {
        int radiusPx = DensityUtils.dpToPx(getContext(), 5);
        // RoundRectShape radii use the same corner pairs as GradientDrawable, so only the
        // bottom-right corner is rounded by 5 dp. The alpha of 205 out of 255 leaves the dark fill
        // about 80% opaque.
        RoundRectShape roundRectShape = new RoundRectShape(new float[]{0, 0, 0, 0, radiusPx, radiusPx, 0, 0}, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
        shapeDrawable.getPaint().setColor(Color.parseColor("#333333"));
        shapeDrawable.setAlpha(205);
        return shapeDrawable;
    }

    private String getVideoTitle(ADItemData adItemData) {
        Video video = adItemData.getVideo();
        if (video != null) {
            return video.getTitle();
        }
        return "";
    }

    private String getVideoDesc(ADItemData adItemData) {
        Video video = adItemData.getVideo();
        if (video != null) {
            return video.getDesc();
        }
        return "";
    }

    /**
     * Reports run only while a player exists, and videoPlayer is set to null at the end, so a
     * second dismiss reports nothing. Press data comes from the stats helper when it exists and is
     * 0 otherwise.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (videoPlayer != null) {
            double pressX = 0, pressY = 0, pressDuration = 0;
            if (videoStatsHelper != null) {
                pressX = videoStatsHelper.getPressX();
                pressY = videoStatsHelper.getPressY();
                pressDuration = videoStatsHelper.getPressDuration();
            }
            AdReporter.reportClose(adData, requestId, pressX, pressY, pressDuration);
            // When ᗸ() is true only play-finish is reported. Otherwise, if ძ() is false, stop and
            // progress are reported at the current position, with clickSource telling which path
            // ended playback.
            if (videoPlayer.ᗸ()) {
                AdReporter.reportPlayFinish(adData, requestId);
            } else if (!videoPlayer.ძ()) {
                AdReporter.reportPlayStop(adData, requestId, sourceTag, 1, videoPlayer.getCurrentPosition(), clickSource);
                AdReporter.reportPlayProgress(adData, videoPlayer.getCurrentPosition(), -1, 0, requestId, sourceTag);
            }
            videoPlayer.䀰();
            videoPlayer = null;
        }
    }

    @Override
    public void onStateChanged(boolean b) {
        if (videoPlayer != null) {
            videoPlayer.㜿(b);
        }
    }

    @Override
    public void onDetailVisibilityChanged(boolean b) {
        if (videoPlayer != null) {
            videoPlayer.ඕ(b);
        }
    }

    /**
     * Left as a no-op; ad events from the stats helper are not handled by this dialog.
     */
    @Override
    public void onAdEvent(int i, double d, View view, int i2, int i3, int i4, int i5) {

    }

    @Override
    public void initBottomClose() {

    }



}
