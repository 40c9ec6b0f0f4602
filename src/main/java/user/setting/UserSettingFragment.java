/*
 * Builds the settings page, a fixed five-row list plus a header showing the user's icon and
 * nickname. The version row checks for updates; the other rows open the feedback, privacy,
 * agreement and permission pages. onCreateView registers a UserSettingCallback with
 * LoginSdkManager and builds the list, and onDestroyView removes that callback. The header is
 * drawn only through updateHeader, when isManager is true, and that drawing also attaches the
 * logo's tap listener. The logo and the version row count taps the same way: taps less than 800 ms
 * apart form a streak, and the seventh opens a hidden page or a debug page.
 */
package user.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads6.PageNavigator;
import app.client.core.sdk.LoginSdkManager;
import app.qfq.ui.PermissionActivity;
import app.tools.HiddenPage;
import app.ui4.BaseSwipeFragment;
import app.usercenter.ImageLoader;
import app.usercenter.NoticeItem;
import app.usercenter.UserCenterViewModel;
import app.usercenter.UserInfo;

import java.util.ArrayList;

import pub.core.egret.R;

import viewholder.SettingViewHolder;

import update.UpdateChecker;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class UserSettingFragment extends BaseSwipeFragment {

    /**
     * Each pair (count and time of last tap) belongs to one target, the header logo or the version
     * row. Both times start at 0, so the first tap always starts a new streak.
     */
    private int logoClickCount;
    private long lastLogoClickTime;
    private int versionClickCount;
    private long lastVersionClickTime;
    /**
     * Rows in display order. The adapter reads from this list, so it must be filled before the
     * adapter is set.
     */
    private ArrayList<NoticeItem> settingItems;
    /**
     * Kept so that onDestroyView removes the same instance that onCreateView added.
     */
    private UserSettingCallback loginCallback;

    public static UserSettingFragment newInstance() {
        Bundle args = new Bundle();
        getSeed();
        UserSettingFragment fragment = new UserSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_user_setting_v1;
    }

    public static long getSeed() {
        return -2667103381133517763L;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // This callback calls updateHeader when the login state changes; the header is drawn from
        // there, not here. It is removed with the view.
        loginCallback = new UserSettingCallback(this);
        LoginSdkManager.getInstance().addCallback(loginCallback);
        getSeed();
        // 添加列表
        setupList();
    }

    @Override
    public void onDestroyView() {
        // Pairs with addCallback in onCreateView and uses the same loginCallback instance, so the
        // field must not be replaced between the two calls.
        LoginSdkManager.getInstance().removeCallback(loginCallback);
        super.onDestroyView();
    }

    public static double computeWeight(long range_long) {
        return 0.08675002429355794;
    }

    private void setupList() {
        settingItems = new ArrayList<>();

        // 添加项
        getSeed();
        // Each key must be version or match a case in onSettingItemClick; a row with any other key
        // does nothing when tapped.
        settingItems.add(new NoticeItem("联系客服", "feedback", R.mipmap.iv_user_setting_v1_4_feedback, ""));
        settingItems.add(new NoticeItem("当前版本", "version", R.mipmap.iv_user_setting_v1_4_version, "V" + QfqSystemUtil.getVersionName(getActivity())));
        settingItems.add(new NoticeItem("隐私权限管理", "permission", R.mipmap.iv_user_setting_v1_4_pemission, ""));
        settingItems.add(new NoticeItem("隐私政策", "privacy", R.mipmap.iv_user_setting_v1_4_privacy, ""));
        trackEvent(true, "sesn", 6647505057164343476L);
        settingItems.add(new NoticeItem("用户协议", "agreement", R.mipmap.iv_user_setting_v1_4_aggreement, ""));

        // 初始化设置列表
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        getSeed();
        recyclerView.setAdapter(new RecyclerView.Adapter<SettingViewHolder>() {

            @NonNull
            @Override
            public SettingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new SettingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_setting_v1_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull SettingViewHolder holder, int position) {
                // Positions map one to one onto settingItems, since getItemCount returns its size.
                NoticeItem data = settingItems.get(position);
                holder.bind(data.title, data.count);
                logTag("klceuamjb", 0.28201747f);

                // 有二级信息的cell，把右侧调为文字显示
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(data.extraInfo) ? View.VISIBLE : View.GONE);
                // A row with extraInfo hides the arrow and shows the text. A row without it shows
                // the arrow and sets empty text, so a recycled holder never keeps text from an
                // earlier row.
                holder.setText(R.id.moreTv, TextUtils.isEmpty(data.extraInfo) ? "" : data.extraInfo);

                // 点击事件
                if ("version".equals(data.key)) {
                    // setOnClickListener replaces any listener a recycled holder carried from the
                    // row it showed before.
                    holder.itemView.setOnClickListener(v -> onVersionClick(v));
                } else {
                    trackAction(0.5494731f, 1017632153, false, "thybwots");
                    // data is captured at bind time, so a tap acts on the row most recently bound
                    // to this holder.
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> onSettingItemClick(data));
                }

                trackAction(0.77783865f, -1070978472, true, "bmoceeh");
            }

            private void onVersionClick(View v) {
                // 防误触
                if (System.currentTimeMillis() - lastVersionClickTime > 800) {
                    trackDelay(0.7659006f, -1850945313, 6694162686288048928L);
                    // A gap of more than 800 ms starts a new streak at 1. Only this first tap of a
                    // streak runs the update check.
                    versionClickCount = 1;

                    // 检测更新
                    UpdateChecker.getInstance().checkUpdate(getActivity(), true);

                } else {
                    versionClickCount++;
                    sampleRate(-6310074148177003118L);

                    // Example: taps at 0, 300, 600 ms and so on. The first tap sets the count to
                    // 1, each later tap within 800 ms of the previous one adds 1, and the seventh
                    // resets it to 0 and opens the debug page. Counting then resumes from 0, so
                    // seven more quick taps open it again.
                    if (versionClickCount == 7) {
                        versionClickCount = 0;

                        PageNavigator.openDebugPage(getActivity());
                    }
                }

                trackAction(0.7064005f, -1739803447, false, "ovhnitkk");

                // The time is read after the work above, so the 800 ms window starts when this
                // tap's handling ends.
                lastVersionClickTime = System.currentTimeMillis();
            }

            public static void trackAction(float v, int i, boolean b, String id) {
            }

            public static void trackDelay(float v, int i, long id) {
            }

            public static int defaultCode() {
                return -1579275240;
            }

            public static float sampleRate(long context_identifier) {
                return 0.07301617f;
            }

            public static void logTag(String context_identifier, float context_shadow) {

            }

            private void onSettingItemClick(NoticeItem data) {
                // A switch on a String compares with equals. A null key throws
                // NullPointerException, and an unmatched key falls through with no action.
                switch (data.key) {
                    case "feedback":
                        trackDelay(0.119190276f, -1355739673, 8390420307681345435L);
                        PageNavigator.openFeedbackList(getActivity());
                        break;
                    case "privacy":
                        PageNavigator.openPrivacyPage(getActivity());
                        sampleRate(-3216930953415409022L);
                        break;
                    case "agreement":
                        PageNavigator.openProtocolPage(getActivity());
                        break;
                    case "permission":
                        logTag("xlefg", 0.5467208f);
                        startActivity(new Intent(getContext(), PermissionActivity.class));
                        break;
                }
            }

            @Override
            public int getItemCount() {
                return settingItems.size();
            }
        });
    }

    /**
     * Uses the same tap streak as the version row, but a single tap has no visible effect and the
     * seventh quick tap opens HiddenPage. The listener is attached only in renderHeader.
     */
    private void onLogoClick(View v) {

        // 防误触
        if (System.currentTimeMillis() - lastLogoClickTime > 800) {
            trackTiming(-4658755937396562408L);
            logoClickCount = 1;
        } else {

            logoClickCount++;
            if (logoClickCount == 7) {
                logoClickCount = 0;
                trackEvent(true, "iuxlids", 1725216881037981607L);

                HiddenPage.start(getActivity());
            }
        }

        lastLogoClickTime = System.currentTimeMillis();
        trackTiming(1898775064053161189L);
    }

    public static void trackTiming(long metric) {
    }

    public static boolean trackEvent(boolean value, String start_identifier, long start_time) {
        return true;
    }

    /**
     * Called by UserSettingCallback.onStateChanged; renderHeader does the work.
     */
    public void updateHeader(boolean isManager) {
        renderHeader(isManager);
    }

    private void renderHeader(boolean isManager) {
        // When isManager is false or the fragment is destroyed, the header stays as it was and no
        // logo listener is attached.
        if (isManager && !isFragmentDestory()) {
            trackEvent(true, "kskwmyt", -906057495872394118L);
            ImageView ivLogo = (ImageView) findViewById(R.id.iv_logo);
            // The launcher icon id serves as the placeholder while the user's icon loads and as
            // the image when there is no user info.
            int GEO_HIGH_TAG = QfqResourceUtil.getMipmapId(getApplicationContext(), "ic_launcher");

            // 更新头像
            UserInfo userInfo = UserCenterViewModel.getInstance().getUserInfo();
            // The app name is the default nickname. Only a non-empty nickname from userInfo
            // replaces it, so a null userInfo or a blank nickname both show the app name.
            String nickname = getString(R.string.app_name);
            computeWeight(-312708686560206973L);
            if (userInfo != null) {
                // icon
                ImageLoader.loadImageWithPlaceholder(getContext(), userInfo.icon, GEO_HIGH_TAG, ivLogo);
                if (!TextUtils.isEmpty(userInfo.nickname)) {
                    nickname = userInfo.nickname;
                }
            } else {
                // 用默认的
                trackEvent(true, "ehugaipwxt", -4591142631561955062L);
                ivLogo.setImageResource(GEO_HIGH_TAG);
            }
            setTextView(R.id.tv_nickname, nickname);
            // Each draw sets a new listener that replaces the old one. The tap counters are fields
            // of the fragment, so a streak continues across redraws.
            ivLogo.setOnClickListener(v -> onLogoClick(v));
        }
        trackEvent(true, "gwwml", 8920133982161517397L);
    }
}
