/*
 * Builds a dialog that shows an ad in a fixed-width vertical column, with side tabs for permission
 * ads, top and bottom close controls and an optional corner mask. The constructor builds the
 * layout, then lets the subclass fill it through `setupContent`, then adds the mask. Tapping
 * either tab records the `agreed` flag, reports a click and builds an `AppDetailDialog`, whose
 * show and dismiss events return through `onDetailVisibilityChanged`. `setCloseMode` and
 * `setTopMargin` later rearrange the close controls and the tab offset according to orientation.
 */
package interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vivo.ad.model.ADItemData;
import com.vivo.ad.model.NormalAppInfo;
import com.vivo.ad.view.p;

import detail.AppDetailDialog;
import ad.helper.AdLogoLoader;
import ad.helper.AdReporter;
import ad.helper.AdTypeChecker;
import ad.helper.AppEnvironment;
import ad.helper.DensityUtils;
import ad.helper.ResourceUtils;
import ad.helper.ScreenUtil;

import ad.listener.AdBaseAdapter;

/**
 * Subclasses supply `setupContent` and `setupExtras`, which both run inside this constructor, so a
 * subclass's own field initialisers and constructor body have not run yet when they execute.
 */
public abstract class AdPermissionDialog extends Dialog implements DialogInterface.OnShowListener {
    public p adView;
    public detail.AdCallback adCallback;
    public ADItemData adData;
    public String adSource;
    public NormalAppInfo appInfo;
    public Button bottomCloseButton;
    public LinearLayout contentLayout;
    public PositionListener positionListener;
    /**
     * Controls whether `initMask` adds a mask; when null, no mask is created.
     */
    public AdMaterialParams requestListener;
    public RelativeLayout rootLayout;
    public TextView titleView;
    public int type;
    /**
     * `updateCloseButton` handles modes 0 and 1; any other value leaves the close controls
     * unchanged.
     */
    private int closeMode = 0;
    /**
     * Set true by the second tab and false by the first, then passed to the detail dialog.
     */
    public boolean agreed = false;
    /**
     * Tab top offsets in dp, applied by `updateCloseButton` through `setTopMargin`.
     */
    private float portraitTopMargin = 20.0f;
    private float landscapeTopMargin = 45.0f;
    /**
     * Shared by both close controls, so either one simply dismisses the dialog.
     */
    public View.OnClickListener dismissListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AdPermissionDialog.this.dismiss();
        }
    };
    private LinearLayout privacyTabLayout;
    public TextView descView;
    public TextView nameView;
    public TextView subtitleView;
    private Button topCloseButton;
    private FrameLayout topCloseContainer;
    public TextView hintView;
    private TextView maskView;

    public abstract void setupContent();

    public abstract void setupExtras();

    public interface PositionListener {
        void onPositionChanged(DialogInterface dialog, int left, int top, int right, int bottom);
    }

    public AdPermissionDialog(Context context, ADItemData itemData, NormalAppInfo appInfo, AdMaterialParams requestListener, String adSource, detail.AdCallback adCallback, int type) {
        super(context, android.R.style.Theme_Dialog);
        this.type = type;
        this.adData = itemData;
        this.adSource = adSource;
        this.appInfo = appInfo;
        this.requestListener = requestListener;
        this.adCallback = adCallback;
        // Touches outside the dialog do not cancel it; only the close controls dismiss it.
        setCanceledOnTouchOutside(false);
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }
        // A transparent window background means only the built views are drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setFeatureDrawableAlpha(0, 0);
        // Feature 1 is `FEATURE_NO_TITLE`, which has to be requested before any content is set.
        requestWindowFeature(1);
        // Order matters. `initLayout` builds the column and calls `setupExtras`, `setupContent`
        // then fills it, and `initMask` runs last because it adds the mask into `adView`, which
        // must be set by then whenever the mask is enabled.
        initLayout();
        setupContent();
        initMask();
    }

    private View createPrivacyTab() {
        int landTopMargin;
        int margin = DensityUtils.dp(getContext(), 20.0f);
        // When the orientation value is 2, the tab column sits 10 dp from the top; otherwise it
        // sits 20 dp.
        if (2 == DensityUtils.getOrientation(getContext())) {
            landTopMargin = DensityUtils.dp(getContext(), 10.0f);
        } else {
            landTopMargin = margin;
        }
        this.privacyTabLayout = new LinearLayout(getContext());
        this.privacyTabLayout.setOrientation(1);
        // The column is a fixed 16 dp wide and wraps its height.
        RelativeLayout.LayoutParams wrapContentParams = new RelativeLayout.LayoutParams(DensityUtils.dp(getContext(), 16.0f), -2);
        wrapContentParams.topMargin = landTopMargin;
        this.privacyTabLayout.setLayoutParams(wrapContentParams);
        // The id is required because `initLayout` places the content column to the right of this
        // view.
        this.privacyTabLayout.setId(AppEnvironment.generateId());
        float corner = DensityUtils.dp(getContext(), 3.0f);
        // Radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the two left corners are rounded, by 3 dp.
        float[] radius = {corner, corner, 0.0f, 0.0f, 0.0f, 0.0f, corner, corner};
        TextView privacyPolicy = new TextView(getContext());
        privacyPolicy.setText("隐\n私");
        privacyPolicy.setId(AppEnvironment.generateId());
        privacyPolicy.setTextColor(Color.parseColor("#FFFFFF"));
        privacyPolicy.setTextSize(1, 10.0f);
        int tabPadding = DensityUtils.dp(getContext(), 3.0f);
        privacyPolicy.setPadding(tabPadding, tabPadding, tabPadding, tabPadding);
        privacyPolicy.setBackground(createBackground(Color.parseColor("#333333"), radius));
        LinearLayout.LayoutParams firstTabParams = new LinearLayout.LayoutParams(-2, -2);
        TextView privacyAuth = new TextView(getContext());
        privacyAuth.setText("权\n限");
        privacyAuth.setTextColor(Color.parseColor("#FFFFFF"));
        privacyAuth.setTextSize(1, 10.0f);
        privacyAuth.setPadding(tabPadding, tabPadding, tabPadding, DensityUtils.dp(getContext(), 3.0f));
        privacyAuth.setBackground(createBackground(Color.parseColor("#333333"), radius));
        LinearLayout.LayoutParams secondTabParams = new LinearLayout.LayoutParams(-2, -2);
        secondTabParams.topMargin = DensityUtils.dp(getContext(), 4.0f);
        this.privacyTabLayout.addView(privacyPolicy, firstTabParams);
        this.privacyTabLayout.addView(privacyAuth, secondTabParams);
        // The tabs go into `rootLayout`, beside the content column rather than inside it.
        this.rootLayout.addView(this.privacyTabLayout);
        privacyAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both tabs report the same click and open the detail dialog; they differ only in
                // the `agreed` value they record first.
                AdPermissionDialog.this.agreed = true;
                AdReporter.reportClick(AdPermissionDialog.this.adData, AdPermissionDialog.this.adSource);
                AdPermissionDialog.openDetail(AdPermissionDialog.this);
            }
        });
        privacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdPermissionDialog.this.agreed = false;
                AdReporter.reportClick(AdPermissionDialog.this.adData, AdPermissionDialog.this.adSource);
                AdPermissionDialog.openDetail(AdPermissionDialog.this);
            }
        });
        return this.privacyTabLayout;
    }

    public static void openDetail(AdPermissionDialog dialog) {
        dialog.showDetailDialog();
    }

    private void showDetailDialog() {
        // Each tab tap builds a new detail dialog.
        AppDetailDialog detailDialog = new AppDetailDialog(getContext(), this.adData, this.adSource);
        // Forward the detail dialog's visibility to this dialog
        detailDialog.setDetailListener(new AppDetailDialog.DetailListener() {
            @Override
            public void onShow() {
                AdPermissionDialog.this.onDetailVisibilityChanged(true);
            }

            @Override
            public void dismiss() {
                AdPermissionDialog.this.onDetailVisibilityChanged(false);
            }
        });
        // Passes whichever flag the most recently tapped tab set.
        detailDialog.setAgreed(this.agreed);
    }

    /**
     * An empty hook that subclasses can override to react when the detail dialog shows or hides.
     */
    public void onDetailVisibilityChanged(boolean show) {
    }

    public void onStateChanged(boolean show) {
    }

    private void initLayout() {
        this.rootLayout = new RelativeLayout(getContext());
        // The content column is 266.67 dp wide and wraps its height.
        int width = DensityUtils.dp(getContext(), 266.67f);
        RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(width, -2);
        this.contentLayout = new LinearLayout(getContext());
        this.contentLayout.setOrientation(1);
        if (AdTypeChecker.isPermissionAd(this.adData)) {
            View tab = createPrivacyTab();
            contentParams.addRule(5);
            contentParams.addRule(6);
            // Rule 1 is `RIGHT_OF`, which puts the content column beside the tab column built just
            // above.
            contentParams.addRule(1, tab.getId());
        }
        this.rootLayout.addView(this.contentLayout, contentParams);
        // The top close container becomes the column's first child, the extras come next, and the
        // bottom close button is added last.
        initTopClose();
        setupExtras();
        initBottomClose();
    }

    // Reports the ad view's bounds on screen once the dialog is shown
    @Override
    public void onShow(DialogInterface dialog) {
        // Runs only when both a position listener and `adView` exist. The bounds are left/top plus
        // width/height; for example, a location of (40, 100) and a size of (300, 200) gives (40,
        // 100, 340, 300).
        if (this.positionListener != null && (this.adView != null)) {
            int[] location = ScreenUtil.getViewLocation(this.adView);
            int[] size = ScreenUtil.getViewSize(this.adView);
            // Skips reporting when the helpers return null or arrays shorter than two entries.
            if (location != null && size != null && location.length > 1 && size.length > 1) {
                this.positionListener.onPositionChanged(dialog, location[0], location[1], location[0] + size[0], location[1] + size[1]);
            }
        }
    }

    public Drawable createBackground(int color, float[] radius) {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(color);
        bg.setCornerRadii(radius);
        return bg;
    }

    public void setCloseMode(int mode) {
        this.closeMode = mode;
        // The layout is reapplied immediately, which relies on both close controls already having
        // been built by the constructor.
        updateCloseButton();
    }

    public void setTopMargin(float topMarginDp) {
        // Only takes effect for permission ads, the only case in which the tab column exists; the
        // value is converted from dp.
        if (AdTypeChecker.isPermissionAd(this.adData) && this.privacyTabLayout != null) {
            RelativeLayout.LayoutParams marginParams = (RelativeLayout.LayoutParams) this.privacyTabLayout.getLayoutParams();
            marginParams.topMargin = DensityUtils.dp(getContext(), topMarginDp);
            this.privacyTabLayout.setLayoutParams(marginParams);
        }
    }

    public void setMaskClickListener(View.OnClickListener listener) {
        // Does nothing when `initMask` created no mask.
        if (this.maskView != null) {
            this.maskView.setOnClickListener(listener);
        }
    }

    public void initTopClose() {
        Drawable closeDrawable = ResourceUtils.getDrawable(getContext(), "vivo_module_cha_ui_top_close.png");
        FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(DensityUtils.dp(getContext(), 15.33f), DensityUtils.dp(getContext(), 15.33f));
        // Gravity 21 is `RIGHT | CENTER_VERTICAL`, placing the 15.33 dp icon at the middle right
        // of its 25 dp container.
        closeParams.gravity = 21;
        this.topCloseButton = new Button(getContext());
        // The button is not clickable, so taps fall through to the larger 25 dp container that
        // carries the dismiss listener.
        this.topCloseButton.setClickable(false);
        this.topCloseButton.setBackgroundDrawable(closeDrawable);
        this.topCloseButton.setLayoutParams(closeParams);
        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(DensityUtils.dp(getContext(), 25.0f), DensityUtils.dp(getContext(), 25.0f));
        // Gravity 5 is `RIGHT`, pinning the container to the right edge of the column.
        containerParams.gravity = 5;
        this.topCloseContainer = new FrameLayout(getContext());
        this.topCloseContainer.setLayoutParams(containerParams);
        this.topCloseContainer.addView(this.topCloseButton);
        this.contentLayout.addView(this.topCloseContainer);
        this.topCloseContainer.setOnClickListener(this.dismissListener);
    }

    public void initBottomClose() {
        Drawable closeDrawable = ResourceUtils.getDrawable(getContext(), "vivo_module_cha_ui_bottom_close.png");
        this.bottomCloseButton = new Button(getContext());
        this.bottomCloseButton.setBackgroundDrawable(closeDrawable);
        LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(DensityUtils.dp(getContext(), 33.0f), DensityUtils.dp(getContext(), 33.0f));
        closeParams.topMargin = DensityUtils.dp(getContext(), 27.0f);
        // Gravity 1 is `CENTER_HORIZONTAL`; the 33 dp button sits 27 dp below the content above
        // it.
        closeParams.gravity = 1;
        this.bottomCloseButton.setLayoutParams(closeParams);
        this.contentLayout.addView(this.bottomCloseButton);
        this.bottomCloseButton.setOnClickListener(this.dismissListener);
    }

    public void updateCloseButton() {
        // Fresh parameters are built on every call so an earlier margin never carries over.
        LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(DensityUtils.dp(getContext(), 33.0f), DensityUtils.dp(getContext(), 33.0f));
        int orientation = DensityUtils.getOrientation(getContext());
        // In mode 0 with orientation value 1, the bottom button shows, the top control hides and
        // the tabs get the 20 dp offset. In any other orientation, the top control shows, the
        // bottom button hides and the tabs get the 45 dp offset.
        if (this.closeMode == 0) {
            if (orientation == 1) {
                closeParams.topMargin = DensityUtils.dp(getContext(), 27.0f);
                closeParams.gravity = 1;
                this.bottomCloseButton.setLayoutParams(closeParams);
                this.bottomCloseButton.setVisibility(View.VISIBLE);
                this.topCloseContainer.setVisibility(View.GONE);
                setTopMargin(this.portraitTopMargin);
            } else {
                this.topCloseContainer.setVisibility(View.VISIBLE);
                this.bottomCloseButton.setVisibility(View.GONE);
                setTopMargin(this.landscapeTopMargin);
            }
        } else if (this.closeMode == 1) {
            this.bottomCloseButton.setVisibility(View.VISIBLE);
            this.topCloseContainer.setVisibility(View.GONE);
            if (orientation == 1) {
                closeParams.topMargin = DensityUtils.dp(getContext(), 27.0f);
            } else {
                closeParams.topMargin = DensityUtils.dp(getContext(), 13.0f);
            }
            closeParams.gravity = 1;
            this.bottomCloseButton.setLayoutParams(closeParams);
            setTopMargin(this.portraitTopMargin);
        }
    }

    public void setPositionListener(PositionListener listener) {
        this.positionListener = listener;
        // Registers an `AdBaseAdapter` built around this dialog as the show listener, replacing
        // any listener set earlier.
        setOnShowListener(new AdBaseAdapter<>(this));
    }

    public void initMask() {
        // The mask is built only when the listener exists and reports the mask as enabled.
        if (this.requestListener != null && this.requestListener.isMaskEnabled()) {
            float radius = (float) DensityUtils.dp(getContext(), 3.33f);
            GradientDrawable maskBackground = new GradientDrawable();
            maskBackground.mutate();
            // Black at alpha 0xB2 (178 of 255, about 70 percent). Shape 0 is a rectangle, and only
            // its top-right corner is rounded, by 3.33 dp.
            maskBackground.setColor(Color.parseColor("#B2000000"));
            maskBackground.setShape(0);
            maskBackground.setCornerRadii(new float[]{0.0f, 0.0f, radius, radius, 0.0f, 0.0f, 0.0f, 0.0f});
            this.maskView = AdLogoLoader.createMaskView(getContext());
            this.maskView.setBackground(maskBackground);
            RelativeLayout.LayoutParams maskParams = new RelativeLayout.LayoutParams(-2, -2);
            // Rule 11 is `ALIGN_PARENT_RIGHT`, which pins the wrap-content mask to the right edge
            // of `adView`.
            maskParams.addRule(11);
            this.adView.addView(this.maskView, maskParams);
        }
    }
}
