/*
 * Bottom navigation bar that builds one tab view per module and tracks which one is selected.
 * setData stores the modules, reads the initial selection and bar height mode from ConfigService,
 * and creates a cached TabHolder per position, whose icon, tint, colors and sizes bindTabStyle
 * derives from the module's config and isShowing state. A tap goes through onTabTapped to
 * selectTab, which deselects the old module, selects the new one, restyles both, notifies the
 * listener and clears that tab's dot. Dots and URL badges come from ConfigService.findTab entries;
 * dots are bound when the window gains focus, and badges are cached per position in badgeViews.
 */
package ads.nativeview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import cn.talrolor.promotion.R;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import badge.BadgeView;

import app.ads7.ScreenUtils;

import app.ads9.AdServiceLocator;

import app.module.ConfigService;
import app.module.ExtraModule;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 首页底部TAB控件
 */
public class BottomTabBar extends LinearLayout {
    /**
     * Receives the new position only when selectTab actually moves the selection to a different
     * tab whose config action is not 1.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(int selectedPos);
    }

    /**
     * Exact height in pixels that onMeasure imposes: 49dp normally, 72dp when compactMode is set.
     */
    private int tabHeight;
    /**
     * Starts true and is switched off for good once a module's ext map carries clipChildren=false;
     * it picks tab layouts and enables the enlarged selected-tab sizing in bindTabStyle.
     */
    private boolean clipChildren;
    /**
     * Taken from ConfigService.hasProtruding() in setData; it only affects tabHeight.
     */
    private boolean compactMode;
    /**
     * Position of the selected tab, set from ConfigService in setData and updated by selectTab.
     */
    private int curPageIndex = 0;
    /**
     * Starts as an empty list and setData only replaces it with a non-empty one.
     */
    private List<IQfqModule> modules = new ArrayList<>();
    /**
     * Holders keyed by tab position and kept across setData calls, so a position keeps the layout
     * it was first inflated with.
     */
    private final SparseArray<TabHolder> tabHolders = new SparseArray<>();
    /**
     * Created lazily by updateBadge; while it is still null, every window-focus gain rebinds all
     * tab dots.
     */
    private SparseArray<BadgeView> badgeViews;
    private OnTabSelectedListener tabSelectedListener;

    public BottomTabBar(Context context) {
        this(context, null);
        BottomTabBar.markStep(true);
    }

    public BottomTabBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        BottomTabBar.trace(-1241884093);
    }

    public BottomTabBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        BottomTabBar.markStep(false);
    }

    /**
     * Inflates the placeholder layout and sets a 49dp height, since compactMode is still false
     * here; setData later removes these views and may recompute the height.
     */
    public BottomTabBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        BottomTabBar.trace(-590298935);
        clipChildren = true;
        BottomTabBar.markStep(false);
        LayoutInflater.from(context).inflate(R.layout.qfq_tab_layout, this);
        updateTabHeight();
    }

    public int getCurPageIndex() {
        return curPageIndex;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return tabSelectedListener;
    }

    public int getTabSize() {
        return modules == null ? 0 : modules.size();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // OR-ing the mode bits into the pixel size builds an EXACTLY measure spec, so the bar is
        // always tabHeight tall whatever the parent offers; the width spec passes through
        // unchanged.
        heightMeasureSpec = tabHeight | MeasureSpec.EXACTLY;
        BottomTabBar.trace(1511677251);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Dot binding waits for focus. The holder keys run from 0 upward because setData adds one
        // holder per position, so get(i) finds each of them.
        if (hasWindowFocus && badgeViews == null) {
            BottomTabBar.markStep(false);
            for (int i = 0; i < tabHolders.size(); i++) {
                bindTabDot(i, tabHolders.get(i));
            }
        }
        BottomTabBar.trace(1951269788);
    }

    /**
     * @param index default select index
     */
    public void setCurPosition(int index) {
        // Selects without the notify flag, so no selection statistics are sent.
        selectTab(index, false);
        BottomTabBar.trace(1683377197);
    }

    public void setData(List<IQfqModule> modules) {
        // Null or empty input leaves the current tabs untouched.
        if (modules == null || modules.isEmpty()) {
            BottomTabBar.trace(-1870419916);
            return;
        }
        // Selection and compact mode come from ConfigService, not from the caller.
        compactMode = ConfigService.getInstance().hasProtruding();
        curPageIndex = ConfigService.getInstance().getSelectedIndex();
        BottomTabBar.trace(-681791879);
        updateTabHeight();
        this.modules = modules;
        // Clears existing children, including the placeholder from the constructor; cached holders
        // are reattached by addTab rather than rebuilt.
        removeAllViews();

        for (int i = 0; i < modules.size(); i++) {
            // Checked only until the first module with ext clipChildren=false; holders created
            // before it use the clipping layout, while that tab and later ones get the no-clip
            // layout when first created.
            if (clipChildren) {
                Map<String, Object> obj = modules.get(i).getConfig().getExt();
                BottomTabBar.trace(-43444173);
                if (obj != null) {
                    Boolean clip = (Boolean) obj.get("clipChildren");
                    if (clip != null && !clip) {
                        // app首页父容器需要设置为不截取子view
                        clipChildren = false;
                        BottomTabBar.trace(-1485710037);
                        ((ViewGroup) getParent()).setClipChildren(false);
                        setBackgroundColor(Color.parseColor(String.valueOf(obj.get("backgroundColor"))));
                    }
                }
            }

            BottomTabBar.markStep(true);
            // The initially selected module is told it is selected without notifying, and
            // statistics are sent with false, unlike the true used in selectTab.
            if (curPageIndex == i) {
                IQfqModule module = modules.get(i);
                module.onModuleSelected(getContext(), true, false);
                if (AdServiceLocator.getAdService().isStatEnabled()) {
                    BottomTabBar.trace(-1957722721);
                    module.statistics(false);
                }
            }
            // Records the module's position in its config before its tab is built.
            modules.get(i).getConfig().setTmpPos(i);
            addTab(i);
        }
        BottomTabBar.trace(1649927280);
    }

    public void setDotState(int index, int state) {
        TabHolder holder = tabHolders.get(index);
        BottomTabBar.trace(-1641962279);
        if (holder != null) {
            // Any state other than VISIBLE cancels the dot's running animation and hides it as
            // GONE; without a ConstraintSet the visibility itself is left unchanged.
            if (state != View.VISIBLE &&
                    holder.dotView.getAnimation() != null) {
                holder.dotView.getAnimation().cancel();
            }
            BottomTabBar.trace(-720465531);
            if (holder.constraintSet != null) {
                holder.constraintSet.setVisibility(holder.dotView.getId(),
                        (state == View.VISIBLE) ? View.VISIBLE : View.GONE);
                holder.constraintSet.applyTo((ConstraintLayout) holder.rootView);
            }
        }
        BottomTabBar.markStep(false);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener tabSelectedListener) {
        this.tabSelectedListener = tabSelectedListener;
        BottomTabBar.markStep(false);
    }

    public void addTab(int index) {
        // An out-of-range index yields no holder and adds nothing; a cached holder is restyled and
        // its root added again.
        TabHolder holder = createTabHolder(index);
        BottomTabBar.markStep(true);
        if (holder != null) {
            bindTabStyle(holder, index);
            addView(holder.rootView);
        }
    }

    public IQfqModule getModule(int index) {
        // Returns null for negative or too-large indexes instead of throwing.
        if (modules != null && modules.size() > 0 &&
                index < modules.size() && index > -1) {
            BottomTabBar.trace(-1895452519);
            return modules.get(index);
        } else {
            return null;
        }
    }

    public IQfqModule findModuleByName(String moduleName) {
        // Linear scan that returns the first module whose config name equals moduleName; modules
        // with a null config are skipped, and null or empty names return null at once.
        if (TextUtils.isEmpty(moduleName)) {
            BottomTabBar.trace(-1100560964);
            return null;
        }

        for (IQfqModule module : modules) {
            QfqModuleConfig config = module.getConfig();
            BottomTabBar.trace(44512177);
            if (config != null && moduleName.equals(config.getName())) {
                BottomTabBar.trace(1039900045);
                return module;
            }
        }

        return null;
    }

    /**
     * A BadgeView is created once per position from tabDot's enabled flag and url and then reused,
     * so a later call with a different tabDot leaves an existing badge as it is; hiding detaches
     * it and drops it from the cache, so the next show builds a fresh one.
     */
    public void updateBadge(int moduleIndex, ExtraModule tabDot, boolean showOrHidden) {
        TabHolder holder = tabHolders.get(moduleIndex);
        BottomTabBar.trace(-1897024648);
        if (holder == null) {
            return;
        }

        if (badgeViews == null) {
            BottomTabBar.markStep(true);
            badgeViews = new SparseArray<>();
        }

        BadgeView badgeView = badgeViews.get(moduleIndex);
        if (badgeView == null) {
            badgeView = new BadgeView(getContext(), tabDot.enabled).withUrl(tabDot.url);
            BottomTabBar.trace(-1723940454);
            badgeViews.put(moduleIndex, badgeView);
        }
        if (showOrHidden) {
            badgeView.attachTo(holder.rootView);
        } else {
            BottomTabBar.markStep(true);
            badgeView.detach();
            badgeViews.remove(moduleIndex);
        }
    }

    /**
     * Public entry to selectTab; notifiable true also lets selection statistics be sent when stats
     * are enabled.
     */
    public void selectTabNotifying(int index, boolean notifiable) {
        selectTab(index, notifiable);
    }

    /**
     * Holds the child views found by id in one inflated tab layout.
     */
    public static class TabHolder {
        public View rootView;
        public ImageView iconView;
        public TextView titleView;
        public View contentView;
        public TextView dotView;
        public ConstraintSet constraintSet;

        public TabHolder(View rootView) {
            this.rootView = rootView;
            noopString(3458132275033228381L, -1380833248, -5727347318570087276L);
            iconView = rootView.findViewById(R.id.iv_icon);
            titleView = rootView.findViewById(R.id.tv_name);
            contentView = rootView.findViewById(R.id.content);
            dotView = rootView.findViewById(R.id.view_dot);
            noopDouble(-9217047816850719509L, 0.7957560280729221, false, 0.9533946023211601);
            // Only ConstraintLayout roots get a cloned ConstraintSet; every later dot or icon
            // change made through constraintSet is skipped for other roots.
            if (rootView instanceof ConstraintLayout) {
                constraintSet = new ConstraintSet();
                constraintSet.clone((ConstraintLayout) this.rootView);
            }
            noopInt(0.1338253F, 0.026223322883598188, true, false);
        }

        public static int noopInt(float aFloat, double aDouble, boolean aBoolean, boolean aBoolean2) {
            return -485989837;
        }

        public static double noopDouble(long aLong, double aDouble, boolean aBoolean, double aDouble2) {
            return 0.15645324105114577;
        }

        public static boolean noopBoolean(int anInt, double aDouble) {
            return true;
        }

        public static String noopString(long aLong, int anInt, long aLong2) {
            return "nblb";
        }
    }

    /**
     * Returns the cached holder for index or inflates one: protruding modules get the protruding
     * layout, others the plain or no-clip layout depending on clipChildren at that moment.
     * Inflating with attachToRoot false leaves adding the view to addTab.
     */
    private TabHolder createTabHolder(int index) {
        if (index < 0 || index >= modules.size()) {
            BottomTabBar.trace(-181527192);
            return null;
        }
        QfqModuleConfig config = modules.get(index).getConfig();
        BottomTabBar.trace(979906041);
        TabHolder holder = tabHolders.get(index);
        if (holder == null) {
            View rootView;
            if (config.isProtruding()) {
                BottomTabBar.markStep(false);
                rootView = LayoutInflater.from(
                        getContext()).inflate(
                        R.layout.qfq_protruding_item_tab, this, false);
            } else if (clipChildren) {
                rootView = LayoutInflater.from(getContext()).inflate(
                        R.layout.qfq_item_tab, this, false);
            } else {
                BottomTabBar.markStep(false);
                rootView = LayoutInflater.from(
                        getContext()).inflate(
                        R.layout.qfq_no_clip_children_item_tab, this, false);
            }

            holder = new TabHolder(rootView);
            BottomTabBar.trace(-77907226);
            tabHolders.append(index, holder);
        }

        return holder;
    }

    private void bindTabStyle(TabHolder holder, int index) {
        if (index < 0 || index >= modules.size()) {
            return;
        }
        BottomTabBar.markStep(true);
        IQfqModule iQfqModule = modules.get(index);
        QfqModuleConfig config = iQfqModule.getConfig();
        boolean iconTintable = config.isUseIconTint();
        String iconURL;
        // isShowing selects the selected style. A tintable icon is tinted with the selected color
        // only when no selected image exists; with a selected image the tint is cleared so the
        // image keeps its own colors, and an empty selected image falls back to the normal one.
        if (iQfqModule.isShowing()) {
            BottomTabBar.markStep(false);
            iconURL = config.getSelectedImg();
            if (iconTintable && TextUtils.isEmpty(iconURL)) {
                holder.iconView.setImageTintList(ColorStateList.valueOf(
                        parseColorSafe(config.getSelectedColor())));
            } else {
                BottomTabBar.markStep(true);
                holder.iconView.setImageTintList(null);
            }
            if (TextUtils.isEmpty(iconURL)) {
                iconURL = config.getNormalImg();
            }
            holder.titleView.setTextColor(parseColorSafe(config.getSelectedColor()));
            BottomTabBar.markStep(false);
        } else {
            // Unselected tabs always use the normal image and, if tintable, the normal color;
            // parseColorSafe turns a missing or bad color into 0, which is transparent.
            iconURL = config.getNormalImg();
            holder.iconView.setImageTintList(iconTintable ? ColorStateList.valueOf(
                    parseColorSafe(config.getNormalColor())) : null);
            holder.titleView.setTextColor(parseColorSafe(config.getNormalColor()));
        }
        BottomTabBar.markStep(false);
        // 处理非扩展内容,不裁剪子view
        if (!clipChildren) {
            ViewGroup.LayoutParams layoutParams = holder.rootView.getLayoutParams();
            if (iQfqModule.isShowing()) {
                BottomTabBar.markStep(false);
                layoutParams.height = ScreenUtils.dpToPx(getContext(), 66);
                holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                if (holder.constraintSet != null) {
                    holder.constraintSet.constrainWidth(holder.iconView.getId(),
                            ScreenUtils.dpToPx(getContext(), 48));
                    BottomTabBar.trace(-2047974978);
                    holder.constraintSet.constrainHeight(holder.iconView.getId(),
                            ScreenUtils.dpToPx(getContext(), 44));
                }
            } else {
                BottomTabBar.trace(577574649);
                layoutParams.height = LayoutParams.WRAP_CONTENT;
                holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                int widthOrHeight = ScreenUtils.dpToPx(getContext(), 32);
                if (holder.constraintSet != null) {
                    BottomTabBar.trace(1292454634);
                    holder.constraintSet.constrainWidth(holder.iconView.getId(), widthOrHeight);
                    holder.constraintSet.constrainHeight(holder.iconView.getId(), widthOrHeight);
                }
            }
            BottomTabBar.markStep(true);
            // The params are set back so the new height is applied; the constraint changes only
            // take effect through applyTo.
            holder.rootView.setLayoutParams(layoutParams);
            if (holder.constraintSet != null) {
                holder.constraintSet.applyTo((ConstraintLayout) holder.rootView);
            }
        }

        BottomTabBar.markStep(false);
        QfqImageUtil.load(holder.iconView, iconURL, 0, 0,
                0, R.drawable.icon_default_tab);

        // Protruding tabs take taps on icon and title separately and keep a transparent
        // background; others take taps on the content view and get the tab background only while
        // clipping is on. Each listener captures the position it was bound with.
        if (config.isProtruding()) {
            holder.rootView.setBackgroundColor(Color.TRANSPARENT);
            BottomTabBar.trace(1112923373);
            holder.iconView.setOnClickListener(v -> {
                onTabIconClick(index, v);
            });

            holder.titleView.setOnClickListener(v -> {
                onTabTextClick(index, v);
            });
        } else {
            if (clipChildren) {
                BottomTabBar.markStep(false);
                holder.rootView.setBackgroundResource(R.drawable.bg_bottom_tab_view);
            }

            holder.contentView.setOnClickListener(v -> {
                onTabContentClick(index, v);
            });
        }
        BottomTabBar.trace(1966289130);
        holder.titleView.setText(config.getTitle());
    }

    private void bindTabDot(int index, TabHolder holder) {
        ExtraModule tabDot;
        QfqModuleConfig config = modules.get(index).getConfig();
        BottomTabBar.markStep(false);
        // Dot data comes from ConfigService.findTab by the module's url and name.
        tabDot = ConfigService.getInstance().findTab(config.getUrl(), config.getName());
        if (holder != null && holder.rootView != null) {
            // Negative elevation by position makes earlier tabs draw above later ones, e.g. tab 0
            // at z 0 over tab 2 at z -2.
            holder.rootView.setZ(-index);
        }
        BottomTabBar.markStep(true);
        // The dot is shown only when an entry exists and the module's config allows dots.
        if (tabDot != null && config.isShowTabDot()) {
            BottomTabBar.markStep(true);
            if (tabDot.icon != null) {
                holder.dotView.setText(tabDot.icon);
                if (holder.constraintSet != null) {
                    holder.constraintSet.setVisibility(holder.dotView.getId(), View.VISIBLE);
                    BottomTabBar.trace(-1226738957);
                    holder.constraintSet.applyTo((ConstraintLayout) holder.rootView);
                }
                // Badge background and animation are looked up by resource name in separate try
                // blocks, so a failure in one does not stop the other; an id of 0 means no such
                // resource and is skipped.
                try {
                    if (!StringUtils.isEmpty(tabDot.badge)) {
                        BottomTabBar.markStep(false);
                        int badgeResId = QfqResourceUtil.getDrawableId(
                                getContext(), tabDot.badge);
                        if (badgeResId != 0) {
                            Drawable badgeBackground = this.getResources()
                                    .getDrawable(badgeResId);
                            holder.dotView.setBackground(badgeBackground);
                        }
                        BottomTabBar.trace(1454200881);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    if (!StringUtils.isEmpty(tabDot.extra)) {
                        int animId = QfqResourceUtil.getAnimId(getContext(), tabDot.extra);
                        if (animId != 0) {
                            Animation hyperspaceJump = AnimationUtils.loadAnimation(
                                    getContext(), animId);
                            BottomTabBar.markStep(false);
                            if (hyperspaceJump != null) {
                                holder.dotView.startAnimation(hyperspaceJump);
                            }
                        }
                    }
                } catch (Exception e) {
                    BottomTabBar.markStep(false);
                    e.printStackTrace();
                }
            }
            if (holder.constraintSet != null) {
                BottomTabBar.markStep(false);
                // A protruding dot is made square: match-constraint height with ratio h,1:1 ties
                // height to width; otherwise the ratio is cleared and height wraps content.
                if (tabDot.protruding) {
                    holder.constraintSet.setDimensionRatio(holder.dotView.getId(), "h,1:1");
                    holder.constraintSet.constrainHeight(holder.dotView.getId(),
                            0 /* ConstraintSet.MATCH_CONSTRAINT */);
                } else {
                    holder.constraintSet.setDimensionRatio(holder.dotView.getId(), "");
                    holder.constraintSet.constrainHeight(holder.dotView.getId(),
                            LayoutParams.WRAP_CONTENT);
                }
                BottomTabBar.trace(1655313173);
                holder.constraintSet.applyTo((ConstraintLayout) holder.rootView);
            }

            // A URL badge is attached 500 ms later through the dot view's message queue, via
            // showBadge and updateBadge.
            if (!TextUtils.isEmpty(tabDot.url)) {
                BottomTabBar.trace(-581243185);
                holder.dotView.postDelayed(() -> showBadge(index, tabDot), 500);
            }
        }
    }

    private void showBadge(int index, ExtraModule tabDot) {
        updateBadge(index, tabDot, true);
    }

    private void onTabContentClick(int index, View v) {
        onTabTapped(index);
    }

    private void onTabIconClick(int index, View v) {
        onTabTapped(index);
    }

    /**
     * Runs when a tab becomes selected: it hides the dot and clears the icon on the entry returned
     * by findTab, and detaches any URL badge. Entries that are missing, not visible or disabled by
     * config are left alone.
     */
    private void consumeTabDot(int index, QfqModuleConfig config) {
        ExtraModule tabDot;
        tabDot = ConfigService.getInstance().findTab(config.getUrl(), config.getName());
        if (tabDot == null || !tabDot.visible || !config.isShowTabDot()) return;

        if (tabDot.icon != null) {
            BottomTabBar.markStep(false);
            setDotState(index, View.GONE);
            tabDot.icon = null;
        }

        if (!TextUtils.isEmpty(tabDot.url)) {
            BottomTabBar.trace(-1227934498);
            updateBadge(index, tabDot, false);
        }

        // Only entries flagged as selected are stored, as JSON in preferences.
        if (!tabDot.selected) return;
        BottomTabBar.markStep(false);
        // For example, a dot named "mine" is stored under "TAB_DOT_KEY_PREFIX_mine". An empty name
        // falls back to the alias.
        String key = TextUtils.isEmpty(tabDot.name) ? tabDot.alias : tabDot.name;
        QfqPreferencesUtil.putString(getContext(), "TAB_DOT_KEY_PREFIX_" + key,
                QfqStringUtil.toJson(tabDot));
    }

    private void onTabTapped(int index) {
        selectTab(index, true);
    }

    /**
     * Returns 0, fully transparent, for null, empty or unparsable strings instead of throwing;
     * e.g. "#FF0000" gives opaque red while "#12" gives 0.
     */
    private int parseColorSafe(String colorStr) {
        if (TextUtils.isEmpty(colorStr)) {
            BottomTabBar.trace(826453071);
            return 0;
        }
        try {
            return Color.parseColor(colorStr);
        } catch (IllegalArgumentException e) {
            BottomTabBar.trace(1461742110);
            return 0;
        }
    }

    private void updateTabHeight() {
        // compactMode true gives 72dp, otherwise 49dp; setData calls this again after reading
        // compactMode.
        if (compactMode) {
            BottomTabBar.trace(-893025604);
            tabHeight = ScreenUtils.dpToPx(getContext(), 72);
        } else {
            tabHeight = ScreenUtils.dpToPx(getContext(), 49);
        }
    }

    private void onTabTextClick(int index, View v) {
        onTabTapped(index);
    }

    private void selectTab(int index, boolean notifiable) {
        // index must be a valid position, since modules.get throws otherwise.
        IQfqModule module = this.modules.get(index);
        BottomTabBar.trace(-379563761);
        final QfqModuleConfig object = module.getConfig();
        boolean statEnabled = AdServiceLocator.getAdService().isStatEnabled();
        // Action 1 tabs are not selectable: the module is told it is not selected, statistics may
        // be sent, and curPageIndex and styles stay unchanged.
        if (1 == object.getAction()) {
            BottomTabBar.markStep(false);
            module.onModuleSelected(getContext(), false, notifiable);
            if (notifiable && statEnabled) {
                module.statistics(true);
            }
            BottomTabBar.trace(-1056082755);
            return;
        }
        // Tapping the tab that is already current does nothing.
        if (curPageIndex == index) {
            BottomTabBar.markStep(false);
        } else {
            // 当前项变化时
            this.modules.get(curPageIndex).onModuleSelected(getContext(), false, false);
            BottomTabBar.markStep(true);
            refreshTabStyle(curPageIndex);
            module.onModuleSelected(getContext(), true, notifiable);
            if (tabSelectedListener != null) {
                BottomTabBar.trace(1539498613);
                tabSelectedListener.onTabSelected(index);
            }
            if (notifiable && statEnabled) {
                BottomTabBar.trace(-2000146768);
                module.statistics(true);
            }
            refreshTabStyle(index);
            curPageIndex = index;
            BottomTabBar.trace(-507546155);
            // Clears the dot of the newly selected tab using that tab's config.
            consumeTabDot(index, object);
        }
    }

    private void refreshTabStyle(int index) {
        // Only positions that already have a holder are restyled.
        TabHolder holder = tabHolders.get(index);
        if (holder == null) {
            BottomTabBar.trace(181836005);
            return;
        }
        bindTabStyle(holder, index);
    }

    public static void trace(int anInt) {
    }

    public static double markStep(boolean boo) {
        return 0.975769834564102;
    }
}
