package app.ui3;

import android.app.Activity;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * Parameters of one ad request made through the ShareApi facade (plib PubAdLoaderService): the
 * host activity, the ad code ("title"), and the display flags the facade reads. Values nobody
 * sets keep their defaults.
 */
public class ViewBuilder {
    private final WeakReference<Activity> activityRef;
    private ViewGroup container;
    private String adCode;
    private String subtitle;
    private boolean clickable = true;
    private boolean expanded;
    private int count;
    private boolean keepOpen;
    private boolean loading;
    private String positiveText;
    private String negativeText;

    public ViewBuilder(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public ViewBuilder setTitle(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public ViewBuilder setTitles(String adCode, String subtitle) {
        this.adCode = adCode;
        this.subtitle = subtitle;
        return this;
    }

    public ViewBuilder setClickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public ViewBuilder markExpanded(boolean expanded) {
        this.expanded = expanded;
        return this;
    }

    public ViewBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    public ViewBuilder setLaunchActivity(boolean launchActivity) {
        this.keepOpen = launchActivity;
        return this;
    }

    /** Keeps the dialog texts of a cached reward video for the next request. */
    public void setLoadingButtons(String positiveText, String negativeText) {
        this.loading = true;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
    }

    public void clearTexts() {
        this.loading = false;
        this.positiveText = null;
        this.negativeText = null;
    }

    public Activity getActivity() {
        return activityRef.get();
    }

    public boolean isActivityGone() {
        Activity activity = activityRef.get();
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public ViewGroup getContainer() {
        return container;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public int getCount() {
        return count;
    }

    public boolean isKeepOpen() {
        return keepOpen;
    }

    public boolean isLoading() {
        return loading;
    }

    public String getPositiveText() {
        return positiveText;
    }

    public String getNegativeText() {
        return negativeText;
    }

    public int getPadding() {
        return 0;
    }

    public boolean isDismissible() {
        return false;
    }

    public int getOffsetX() {
        return 0;
    }

    public int getOffsetY() {
        return 0;
    }

    public boolean isAnimated() {
        return false;
    }

    public boolean isScrollable() {
        return false;
    }

    public boolean isShown() {
        return false;
    }

    public boolean isCentered() {
        return false;
    }

    public boolean isLimited() {
        return false;
    }

    /** Reward and full-screen videos play in portrait, like the app. */
    public boolean isFullscreen() {
        return true;
    }

    public String getLabel() {
        return adCode;
    }

    public int getLimit() {
        return 0;
    }

    public int getMode() {
        return 0;
    }

    public int getGravity() {
        return 0;
    }

    public String getIconName() {
        return null;
    }

    public String getIconRes() {
        return null;
    }

    public String getIconTag() {
        return null;
    }

    public String getLeftText() {
        return null;
    }

    public String getRightText() {
        return null;
    }
}
