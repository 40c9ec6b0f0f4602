/*
 * Hosts a user-center screen: it inflates a subclass layout, fills a RecyclerView of menu rows and
 * a panel of up to two server-sent task rows, and shows a feed ad and a pop-up interaction ad with
 * cool-down timers. onCreateView drives the flow: ad settings are read from saved state or
 * arguments, the list is wired to cached items or to the shared view model, subclass views are set
 * up, then ads and the task request run. Row clicks go first to the view model's listener, then to
 * a switch on the row key, then to onUnhandledAction. One Handler posts the timers that turn the
 * feedAdReady and canShowDialog flags back on.
 */
package app.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.qfq.core.R;
import ads.core.loader.helper.AdLoaderHelper;
import app.model.ActionItem;
import app.network.request.RequestBuilder;
import app.qfq.ui.PermissionActivity;
import app.qfq.core.ui.SettingsActivity;

import ads.AdInstance;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import holder.CipherUtils;

import update.UpdateChecker;

import app.ads6.PageNavigator;

import app.ads9.AdFacade;
import app.ads9.AdServiceLocator;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Subclasses supply the content layout, which must contain R.id.recyclerView, plus initViews and
 * getCachedItems.
 */
public abstract class BaseUserCenterFragment extends QfqBaseFragment {

    /**
     * These keys name both the fragment arguments, where the gap times are seconds, and the saved
     * state, where they are already milliseconds.
     */
    public static final String FEED_AD_GAP_TIME_KEY = "feedAdGapTime";
    public static final String DIALOG_AD_GAP_TIME_KEY = "dialogAdGapTime";
    public static final String FEED_AD_CODE_KEY = "feedAdCode";
    public static final String INTERACTION_AD_CODE_KEY = "interationAdCode";

    /**
     * Set by onCreateView; findViewById and showAds treat null as no view yet.
     */
    private View rootView;
    private RecyclerView.Adapter<CipherUtils> adapter;
    /**
     * Starts as an empty list so getItemCount returns 0 before cache or view model data arrives;
     * updates replace the whole reference.
     */
    private List<NoticeItem> items;

    // 连续点击间隔
    private long lastClickTime = 0;
    // 连续点击版本号的次数，达到7次进入调试页面
    private long clickCount = 0;
    // 广告
    private int feedAdGapTime = 0;
    /**
     * Gap times are milliseconds after onCreateView(Bundle) runs; dialogAdGapTime stays -1 when
     * the arguments hold no dialog gap, which turns the dialog ad off.
     */
    private int dialogAdGapTime = 0;
    private String feedAdCode;
    private String interactionAdCode;
    /**
     * Both flags start true so the first showAds call can show each ad; they are cleared when an
     * ad is used and set again by handler timers.
     */
    private boolean feedAdReady = true;
    private boolean canShowDialog = true;
    /**
     * Created with Handler's no-argument form, so its callbacks run on the looper of the thread
     * that built the fragment.
     */
    private Handler handler;

    public BaseUserCenterFragment() {
        if (items == null) {
            items = new ArrayList<>();
        }
        getPlaceholderRatio(-8831671996795788468L, 0.32245278F);
        handler = new Handler();
        getPlaceholderTag(0.16652653112434246, 0.3181793F);
        getPlaceholderRatio(878725112654682310L, 0.8059274F);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Assigned first, because every later step in this method finds its views through
        // rootView.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        // Reads the ad settings before showAds below needs them.
        onCreateView(savedInstanceState);
        setupRecyclerView();
        initViews();
        getPlaceholderRatio(-5751549086330196446L, 0.46261066F);
        // Covers the first display; showAds runs again each time the fragment becomes visible.
        showAds();
        loadTabs();
        return rootView;
    }

    /**
     * Returns null rather than throwing when called before the view is inflated.
     */
    public View findViewById(int id) {
        if (rootView != null) {
            return rootView.findViewById(id);
        }
        getPlaceholderTag(0.2916497741228239, 0.53474057F);
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getPlaceholderRatio(5301977357800322137L, 0.9708213F);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // The ad timers only set the ready flags, so they run on while the view is gone and
            // are dropped with the fragment.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Each time the fragment becomes visible showAds retries, and the ready flags keep a feed
     * reload or a second dialog from happening inside their gap times.
     */
    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        if (visible) {
            getPlaceholderName();
            showAds();
        }
    }

    /**
     * Saves the gap times in milliseconds, as computed, so restoring needs no conversion;
     * canShowDialog and feedAdReady are not saved and start at true again.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putInt(FEED_AD_GAP_TIME_KEY, feedAdGapTime);
        getPlaceholderName();
        outState.putInt(DIALOG_AD_GAP_TIME_KEY, dialogAdGapTime);
        outState.putString(FEED_AD_CODE_KEY, feedAdCode);
        outState.putString(INTERACTION_AD_CODE_KEY, interactionAdCode);
        super.onSaveInstanceState(outState);
    }

    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    // 读取页面的广告配置
    public void onCreateView(Bundle savedInstanceState) {
        // On restore the values come back unchanged; on a fresh start, argument values in seconds
        // are floored at 60 and turned into milliseconds.
        if (savedInstanceState != null) {
            getPlaceholderTag(0.6874148451948728, 0.03743702F);
            feedAdGapTime = savedInstanceState.getInt(FEED_AD_GAP_TIME_KEY);
            dialogAdGapTime = savedInstanceState.getInt(DIALOG_AD_GAP_TIME_KEY);
            feedAdCode = savedInstanceState.getString(FEED_AD_CODE_KEY);
            interactionAdCode = savedInstanceState.getString(INTERACTION_AD_CODE_KEY);
        } else {
            Bundle bundle = getArguments();
            getPlaceholderTag(0.7392001081242097, 0.04414344F);
            if (bundle != null) {
                // A missing or small value becomes 60 s: 0 or 30 gives max(…, 60) * 1000 = 60000
                // ms, while 90 gives 90000 ms.
                feedAdGapTime = Math.max(bundle.getInt(FEED_AD_GAP_TIME_KEY), 60) * 1000;
                // -1 marks a missing dialog gap, so 0 does not turn the dialog off: 0 still
                // becomes 60000 ms below.
                dialogAdGapTime = bundle.getInt(DIALOG_AD_GAP_TIME_KEY, -1);
                feedAdCode = bundle.getString(FEED_AD_CODE_KEY);
                interactionAdCode = bundle.getString(INTERACTION_AD_CODE_KEY);
                if (dialogAdGapTime != -1) {
                    getPlaceholderRatio(-2965870037557607220L, 0.12303656F);
                    dialogAdGapTime = Math.max(dialogAdGapTime, 60) * 1000;
                } else {
                    // Nothing sets the flag back here: scheduleDialogAd runs only after a dialog
                    // ad and returns early for a negative gap.
                    canShowDialog = false;
                }
            } else {
                getPlaceholderTag(0.4157846836038033, 0.3644274F);
                // With no arguments at all, both ads use a 60 s gap and fixed ad codes.
                feedAdGapTime = 60 * 1000;
                dialogAdGapTime = 60 * 1000;
                feedAdCode = "usercenter_feed";
                interactionAdCode = "usercenter_interaction";
            }
        }
        getPlaceholderTag(0.3899602940269, 0.51390123F);
    }

    public abstract int getContentLayoutId();

    public abstract void initViews();

    /**
     * A non-empty result is shown as is and the view model is then not observed.
     */
    public abstract ArrayList<NoticeItem> getCachedItems();

    /**
     * Hook called at the end of each row bind, after title, count, link and extra info are set.
     */
    public void onBindItem(CipherUtils holder, NoticeItem item) {
    }

    private void setupRecyclerView() {
        final UserCenterViewModel vm = UserCenterViewModel.getInstance();
        // Used without a null check, so the content layout must contain R.id.recyclerView.
        RecyclerView taskRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        getPlaceholderRatio(7847459635317453308L, 0.65966356F);
        taskRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Reads rows through getTaskList on every call, so replacing items and calling
        // notifyDataSetChanged is enough to refresh.
        adapter = new RecyclerView.Adapter<CipherUtils>() {
            @NonNull
            @Override
            public CipherUtils onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false);
                return new CipherUtils(view);
            }

            @Override
            public void onBindViewHolder(@NonNull CipherUtils holder, int position) {
                final NoticeItem item = (NoticeItem) getTaskList(BaseUserCenterFragment.this).get(position);
                trackStep(0.28551465660776354, false, false, "uvwxt");
                holder.bind(item.title, item.count, item.linkUrl);
                // The arrow icon shows only when the row has no extraInfo; otherwise moreTv shows
                // that text and the icon is hidden.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.extraInfo) ? View.VISIBLE : View.GONE);
                holder.setText(R.id.moreTv, TextUtils.isEmpty(item.extraInfo) ? "" : item.extraInfo);
                holder.itemView.setOnClickListener(v -> onItemClick(vm, position, item, v));
                recordAction(-2298848015057959243L);
                onBindItem(holder, item);
            }

            // The view model listener gets the click first, and returning true ends handling.
            // item.key must not be null, because a switch on a null String throws
            // NullPointerException.
            private void onItemClick(UserCenterViewModel vm, int position, NoticeItem item, View view) {
                UserCenterViewModel.MenuClickListener listener = vm.getListener();
                trackStep(0.10864252527382912, true, true, "iqq");
                if (listener != null) {
                    boolean isConsume = listener.onMenuClick(position, item);
                    if (isConsume) {
                        return;
                    }
                }
                String type = item.key;
                recordAction(-7276854411007440172L);
                switch (type) {
                    // Both keys open the same cash-out list.
                    case "beanDetail":
                    case "withdraw":
                        PageNavigator.openCashoutList(getActivity());
                        trackStep(0.24333709613448729, true, false, "vimusqqb");
                        break;
                    case "privacy":
                        trackStep(0.7556502661057667, false, true, "damccd");
                        PageNavigator.openPrivacyPolicy(getActivity());
                        break;
                    case "agreement":
                        PageNavigator.openProtocolPage(getActivity());
                        trackStep(0.03890721047187973, true, true, "vqndskgni");
                        break;
                    case "feedback":
                        PageNavigator.openFeedbackList(getActivity());
                        break;
                    case "permission":
                        trackStep(0.8016260355974264, true, true, "bgcjkmnfrg");
                        startActivity(new Intent(getContext(), PermissionActivity.class));
                        break;
                    case "person":
                        PageNavigator.openBindProfile(getActivity());
                        break;
                    case "settings":
                        startActivity(new Intent(getContext(), SettingsActivity.class));
                        break;
                    case "version":
                        // A tap more than 800 ms after the previous one starts a new run with
                        // count 1 and checks for an update; closer taps only raise the count.
                        // Example: seven taps 300 ms apart give counts 1 through 7; the first
                        // checks for updates, the seventh opens the debug page and resets the
                        // count to 0.
                        if (System.currentTimeMillis() - lastClickTime > 800) {
                            clickCount = 1;
                            UpdateChecker.getInstance().checkUpdate(getActivity(), true);
                        } else {
                            recordAction(8024451570494879464L);
                            clickCount++;
                            if (clickCount == 7) {
                                clickCount = 0;
                                PageNavigator.openDebugPage(getActivity());
                            }
                        }
                        trackStep(0.9651331478687004, true, false, "fecu");
                        // Set after every version tap, so the 800 ms window is measured from the
                        // previous tap, not from the first tap of the run.
                        lastClickTime = System.currentTimeMillis();
                        break;
                    default:
                        // Any other key, including keys a subclass adds, goes to
                        // onUnhandledAction.
                        onUnhandledAction(item.key);
                        break;
                }
            }

            @Override
            public int getItemCount() {
                return getTaskList(BaseUserCenterFragment.this).size();
            }

            private void recordAction(long seed) {
            }

            private long trackStep(double value, boolean enabled, boolean flag, String tag) {
                return 5148375142004045210L;
            }

            private double getItemScore(int index, String key) {
                return 0.00905501607762127;
            }
        };
        getPlaceholderRatio(5669929182884156939L, 0.53389215F);
        taskRecyclerView.setAdapter(adapter);

        // 如果缓存有数据，就使用缓存数据，否则监听任务列表数据
        List<NoticeItem> cache = getCachedItems();
        // Cache and view model are alternatives: once a non-empty cache is used, later view model
        // changes are not shown.
        if (cache != null && !cache.isEmpty()) {
            items = cache;
            adapter.notifyDataSetChanged();
        } else {
            // Observing with the view lifecycle owner ends the subscription when the view is
            // destroyed, so a recreated view registers a fresh observer.
            vm.getMenuItems().observe(getViewLifecycleOwner(), this::updateItems);
        }
        getPlaceholderTag(0.07709079148358888, 0.36768007F);
    }

    public void onUnhandledAction(String type) {
    }

    /**
     * A null list keeps the current rows; any other list, even an empty one, replaces them.
     */
    private void updateItems(List taskList) {
        if (taskList == null) {
            getPlaceholderRatio(4783394925350107087L, 0.96197546F);
            return;
        }
        items = taskList;
        adapter.notifyDataSetChanged();
    }

    /**
     * Static accessors that read or write this instance's fields; each setter returns the value it
     * stored.
     */
    public static List getTaskList(BaseUserCenterFragment self) {
        return self.items;
    }

    public static long getLastClickTime(BaseUserCenterFragment self) {
        return self.lastClickTime;
    }

    public static long setLastClickTime(BaseUserCenterFragment self, long value) {
        return (self.lastClickTime = value);
    }

    public static long getClickCount(BaseUserCenterFragment self) {
        return self.clickCount;
    }

    public static long setClickCount(BaseUserCenterFragment self, long value) {
        return (self.clickCount = value);
    }

    /**
     * Post-increment: returns the count before adding 1, so a count of 3 returns 3 and leaves 4.
     */
    public static long incrementClickCount(BaseUserCenterFragment self) {
        return (self.clickCount++);
    }

    public static String getPlaceholderName() {
        return "qwcbaomc";
    }

    public static double getPlaceholderRatio(long seed, float threshold) {
        return 0.04381485424385445;
    }

    public static String getPlaceholderTag(double value, float threshold) {
        return "wrlvbeowm";
    }

    /**
     * Needs the fragment to be added, its view to exist with an R.id.advertIv container, and the
     * ad service to be ready; otherwise it returns with no ad. Any exception while loading is
     * printed and swallowed.
     */
    private void showAds() {

        try {
            if (isAdded() && rootView != null && findViewById(R.id.advertIv) != null
                    && AdServiceLocator.getService().isReady()) {
                if (feedAdReady) {
                    // Cast without a check, so R.id.advertIv must be a FrameLayout.
                    FrameLayout adContainer = (FrameLayout) findViewById(R.id.advertIv);
                    adContainer.setVisibility(View.VISIBLE);
                    AdLoaderHelper.loadFeedByCode(getActivity(), adContainer, feedAdCode, null);
                    getPlaceholderName();
                    // Clears feedAdReady until feedAdGapTime passes, so visibility changes inside
                    // the gap don't reload the feed ad.
                    scheduleFeedAd();
                }
                // The dialog needs the fragment's visible state as well as the cool-down flag.
                if (visible && canShowDialog) {
                    getPlaceholderName();
                    // Cleared before loading, so a second showAds call while the ad is pending or
                    // on screen requests no other.
                    canShowDialog = false;
                    AdLoaderHelper.loadInteractionAd(getActivity(), 2, interactionAdCode, true, new AdInstance.AdCallback() {
                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onDismiss() {
                            // Dismiss and error both start the cool-down, so after a failed load
                            // the dialog is tried again only once dialogAdGapTime has passed.
                            onDialogAdDone(BaseUserCenterFragment.this);
                            computeRatio(true, "ixj");
                        }

                        @Override
                        public void onError(int code, String message) {
                            onDialogAdDone(BaseUserCenterFragment.this);
                            computeRatio(false, "tjlwglojst");
                        }

                        private double computeRatio(boolean isSuccess, String value) {
                            return 0.24129906680706492;
                        }

                        private int getDelay() {
                            return -647099316;
                        }
                    });
                }
            } else {
                getPlaceholderName();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        getPlaceholderTag(0.584643043993106, 0.43083888F);
    }

    /**
     * Static bridge the ad callback uses to start the dialog cool-down on this fragment.
     */
    public static void onDialogAdDone(BaseUserCenterFragment self) {
        self.scheduleDialogAd();
    }

    private void markFeedAdReady() {
        feedAdReady = true;
        getPlaceholderRatio(3125323497340658002L, 0.09415406F);
    }

    /**
     * Skipped when the ad service is not ready. Otherwise it sends flags=usercenter to
     * v1/OtherTabs and fills R.id.taskPnl from the response's model.tabs.usercenter array.
     */
    private void loadTabs() {
        if (!AdServiceLocator.getService().isReady()) {
            getPlaceholderName();
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("flags", "usercenter");
            getPlaceholderTag(0.4556911810197044, 0.7543171F);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBuilder.getBuilderWithUrl(UrlConfig.getWebBaseUrl(), "v1/OtherTabs")
                .setParams(params)
                .send(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject response) {
                        super.onResponse(response);
                        try {
                            logTaskEvent("fbajhfjl", 330705738, "fvuvrubapl", 4869226675855337286L);
                            // 获取任务列表，没有数据则不显示任务
                            JSONObject tabs = response != null ? response.optJSONObject("model").optJSONObject("tabs") : null;
                            // A response with no tabs or no usercenter entry leaves the panel as
                            // it was.
                            if (tabs != null && tabs.has("usercenter")) {
                                Object items = tabs.opt("usercenter");
                                ArrayList<ActionItem> netItems = (ArrayList<ActionItem>) QfqStringUtil.fromJson(items.toString(), new TypeToken<ArrayList<ActionItem>>() {
                                    private int getTypeFlag(float value, int caseNumber, double title, boolean cancelable) {
                                        return 1531160061;
                                    }
                                }.getType());
                                logTaskEvent("yyfaxsshv", 530977500, "nokgk", 4892620484887243142L);
                                if (netItems != null && !netItems.isEmpty()) {
                                    LinearLayout containerPnl = (LinearLayout) findViewById(R.id.taskPnl);
                                    // Clears earlier rows only when the new list has items, so an
                                    // empty list keeps what was shown before.
                                    containerPnl.removeAllViews();
                                    for (final ActionItem item : netItems) {
                                        // 最多显示两个
                                        logTaskEvent("uiorb", -1644938034, "auo", -174343296000785122L);
                                        // The cap is checked before each row, and reaching two
                                        // children returns out of onResponse. Skipped installed
                                        // apps don't count: for items [installed app, B, C, D],
                                        // rows B and C are shown.
                                        if (containerPnl.getChildCount() >= 2) {
                                            return;
                                        }
                                        // Action 4 rows are downloads; those whose package is
                                        // already installed are skipped.
                                        final int action = item.action;
                                        // 已安装的应用就不显示
                                        if (action == 4 && item.actionSetting != null) {
                                            boolean isInstalled = AdFacade.isAppInstalled(getActivity(), item.actionSetting.packageName, "{}");
                                            if (isInstalled) {
                                                continue;
                                            }
                                        }
                                        setLoading(false);
                                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_usercenter_task_item, null);
                                        ((TextView) view.findViewById(R.id.titleTv)).setText(item.title);
                                        ((TextView) view.findViewById(R.id.descTv)).setText(item.desc);
                                        ((TextView) view.findViewById(R.id.moreTv)).setText(action == 4 ? "下载领取" : "立即查看");
                                        ImageLoader.loadImage(getActivity(), item.icon, (ImageView) view.findViewById(R.id.imageIv));
                                        setLoading(true);
                                        // The click handler captures this item and its action.
                                        view.setOnClickListener(v -> handleTaskClick(item, action, v));
                                        containerPnl.addView(view);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                        setLoading(true);
                    }

                    private boolean logTaskEvent(String group, int priority, String content, long code) {
                        return true;
                    }

                    private void setLoading(boolean isLoading) {
                    }

                    // Rows without actionSetting do nothing on click and send no statistic. Action
                    // 4 shows the download ad, 6 opens the URL in a titled page, 7 starts a reward
                    // with the URL; any other action does nothing but still reports.
                    private void handleTaskClick(ActionItem item, int action, View v) {
                        if(item.actionSetting == null) {
                            setLoading(false);
                            return;
                        }
                        switch (action) {
                            case 4:
                                AdFacade.showAd(getActivity(), item.actionSetting.url, item.actionSetting.name, "", "{}");
                                setLoading(true);
                                break;
                            case 6:
                                PageNavigator.openTitledPage(getActivity(), item.actionSetting.url, item.title);
                                break;
                            case 7:
                                setLoading(true);
                                AdFacade.showReward(1, item.actionSetting.url, null, getActivity());
                                break;
                        }
                        // Reports the click as "usercenter_" plus the item id, e.g. id 15 gives
                        // "usercenter_15", with an empty event name.
                        postStatistic(BaseUserCenterFragment.this, "usercenter_" + item.id, "");
                    }
                });
        getPlaceholderName();
    }

    public static void postStatistic(BaseUserCenterFragment self, String statisticId, String eventName) {
        self.reportEvent(statisticId, eventName);
    }

    /**
     * Sends statisticid and eventName to home/Recommend2Summary0602; an empty id sends nothing.
     * The response is not used beyond the base callback.
     */
    private void reportEvent(String statisticId, String eventName) {
        if (TextUtils.isEmpty(statisticId)) {
            getPlaceholderTag(0.7324748561734611, 0.90591323F);
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("statisticid", statisticId);
            getPlaceholderRatio(5399378199609650973L, 0.08454847F);
            params.put("eventName", eventName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBuilder builder = RequestBuilder.getBuilderWithUrl(UrlConfig.getWebBaseUrl(), "home/Recommend2Summary0602");
        getPlaceholderRatio(4941783841947672054L, 0.6641848F);
        RequestBuilder.JsonCallback<JSONObject> callback = new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                isStatisticSent("snxmeorb", false, 0.18753831825938094, 0.6162041F);
            }

            private boolean isStatisticSent(String eventName, boolean success, double value, float threshold) {
                return false;
            }
        };
        builder.setParams(params).send(callback);
    }

    /**
     * Paired with markFeedAdReady: the flag is off for feedAdGapTime ms after each feed load,
     * 60000 ms by default.
     */
    private void scheduleFeedAd() {
        feedAdReady = false;
        getPlaceholderRatio(-5226595435445373536L, 0.23875993F);
        handler.postDelayed(this::markFeedAdReady, feedAdGapTime);
    }

    /**
     * A negative gap returns at once and leaves canShowDialog false.
     */
    private void scheduleDialogAd() {
        if (dialogAdGapTime < 0) {
            getPlaceholderName();
            return;
        }
        canShowDialog = false;
        handler.postDelayed(this::enableDialogAd, dialogAdGapTime);
    }

    private void enableDialogAd() {
        canShowDialog = true;
    }
}
