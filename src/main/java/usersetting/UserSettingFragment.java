/*
 * Shows the user's avatar and nickname. When the SDK reports it is initialized, it also shows a
 * coin balance with an approximate cash value and a withdraw button. The withdraw target is an
 * optional URL from the fragment arguments, or else the web service's H5 base followed by
 * account/withdraw. Balance updates come from observing user ext data, after UserCenterViewModel
 * is asked to load it. Seven quick clicks on the avatar open a hidden page.
 */
package usersetting;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import app.tools.HiddenPage;

import com.blankj.utilcode.util.ClickUtils;

import plib.core.common.bean.WebConfig;
import plib.core.common.bean.user.UserExtModel;
import plib.core.common.bean.user.UserInfoModel;
import plib.core.common_main.R;

import app.usercenter.UserCenterViewModel;

import pub.sdk.PubService;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class UserSettingFragment extends BaseUserSettingFragment {

    public static UserSettingFragment newDefaultInstance() {
        return newInstance(null);
    }

    public static UserSettingFragment newInstance(String withdrawUrl) {
        Bundle args = new Bundle();
        // Empty or null URLs are not stored, so openWithdrawPage falls back to the default path.
        if (!TextUtils.isEmpty(withdrawUrl)) {
            args.putString("withdrawUrl", withdrawUrl);
        }

        UserSettingFragment fragment = new UserSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setupUserInfo();

        setupWithdrawEntry();

        initToolbar();
    }

    @Override
    public void onDestroy() {
        PubService.getUserService().bindLifecycle(this);
        super.onDestroy();
    }

    /**
     * 设置用户信息
     * 头像、昵称
     */
    private void setupUserInfo() {
        UserInfoModel userInfo = PubService.getUserService().getUserInfo();
        final ImageView iconView = (ImageView) findViewById(R.id.iv_logo);
        // Uses the bundled default head when there is no user or no icon. The same image serves as
        // placeholder and error image for remote loads.
        if (userInfo == null || TextUtils.isEmpty(userInfo.icon)) {
            iconView.setImageResource(R.mipmap.pub_main_4_default_user_head);
        } else {
            QfqImageUtil.load(iconView, userInfo.icon, 0, 0, R.mipmap.pub_main_4_default_user_head, R.mipmap.pub_main_4_default_user_head);
        }

        // Fires after seven consecutive clicks, each less than 800 ms after the previous one. The
        // per-click hook does nothing.
        iconView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onTriggerClick(View v) {
                HiddenPage.start(getActivity());
            }

            @Override
            public void onBeforeTriggerClick(View v, int count) {
            }
        });

        // A missing user shows an empty name.
        String username = userInfo == null ? "" : userInfo.nickname;
        setTextView(R.id.tv_name, username);
    }

    private void setupWithdrawEntry() {
        // 验证是否已经登录
        if (PubService.getSdkInfoService().isInitialized()) {
            findViewById(R.id.ll_money).setVisibility(View.VISIBLE);
            UserCenterViewModel.getInstance().loadExtInfo();
            // The observer is tied to this fragment as lifecycle owner, and each ext update is
            // rendered by showMoney.
            PubService.getUserService().observeUserExt(this, this::showMoney);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_withdraw), this::openWithdrawPage);
        } else {
            findViewById(R.id.ll_money).setVisibility(View.GONE); // 隐藏提现进入按钮
        }
    }

    /**
     * 跳转到提现页
     */
    private void openWithdrawPage() {
        final String withdrawUrl;
        if (getArguments() != null) {
            withdrawUrl = getArguments().getString("withdrawUrl");
        } else {
            withdrawUrl = null;
        }
        // Example: with no withdrawUrl argument, the URL is getH5Version() followed by
        // account/withdraw. The page opens with pull-to-refresh turned off.
        String url = TextUtils.isEmpty(withdrawUrl) ? PubService.getWebService().getH5Version() + "account/withdraw" : withdrawUrl;
        PubService.getWebService().initWebConfig(getActivity(),
                new WebConfig().setUrl(url).setHasRefresh(false));
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.pub_main_layout_usercenter_setting_item_v2;
    }

    private void showMoney(UserExtModel data) {
        try {
            if (data == null) {
                // Null data leaves the current balance text unchanged.
                return;
            }
            // Example: coin 1200 and cash 0.12 give 1200 ≈ 0.12元, with the cash part sized at 15
            // dip. Flag 18 is SPAN_INCLUSIVE_INCLUSIVE.
            SpannableStringBuilder text = new SpannableStringBuilder(String.valueOf(data.coin));
            String cash = String.format(" ≈ %s元", data.cash);
            text.append(cash, new AbsoluteSizeSpan(15, true), 18);
            setTextView(R.id.tv_money, text);
        } catch (Exception e) {
            // Any failure while building the text is printed, and the previous text stays.
            e.printStackTrace();
        }

    }

}
