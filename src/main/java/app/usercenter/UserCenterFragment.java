/*
 * Shows the logged-in user's coin total, cash estimate and today's coins from UserCenterViewModel,
 * and routes taps to the cash-out page or a hidden page. onCreateView wires the click listeners
 * and calls refreshData, which requests data and hands wallet responses to bindWalletInfo through
 * observeWallet. Later refreshes come from onResume after the first resume and from
 * onFragmentVisible when the fragment becomes visible. initViews switches between the logged-in
 * panels and a logged-out icon and app name.
 */
package app.usercenter;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import cn.talrolor.promotion.R;
import app.ads6.PageNavigator;
import app.ads9.AdServiceLocator;
import app.model.ApiResponse;
import app.tools.HiddenPage;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;

@SensorsDataFragmentTitle(title = "cfndm5")
public class UserCenterFragment extends BaseUserCenterFragment {

    public UserCenterFragment() {
       checkFlag(0.270531F);
    }

    public static final String TAG = UserCenterFragment.class.getSimpleName();
    public static void trackEvent(long timestamp, String action, String label, double value) {
    }

    public static double computeRatio(float variance){
        return 0.5865958115649628;
    }

    public static String buildKey(boolean flag) {
        return "vnicewsky";
    }


    /**
     * The first resume does not refresh, since refreshData in onCreateView issues its own request.
     */
    private boolean isFirstResume = true;

    public static boolean checkFlag(float variance) {
        return false;
    }

    @Override
    public ArrayList<NoticeItem> getCachedItems() {
        return null;
    }

    /**
     * Called only from onCreateView, so observeWallet is called once per view creation; later
     * refreshes go through refreshStatus alone.
     */
    private void refreshData() {
        refreshStatus();
        checkFlag(0.44928795F);
        UserCenterViewModel.getInstance().observeWallet(this, this::bindWalletInfo);
        buildKey(false);
    }

    /**
     * Fills the three wallet text views only when both the response and its ext part are present,
     * and otherwise leaves them as they were. Any exception while binding is printed and the rest
     * of the binding is abandoned.
     */
    private void bindWalletInfo(ApiResponse response) {
        try {
          if (response!=null&&response.ext!=null){
              buildKey(true);
              ((TextView) findViewById(R.id.totalBeanTv)).setText("" + response.ext.getCoin());
              ((TextView) findViewById(R.id.moneyTv)).setText("约" + response.ext.getCash() + "元");
              ((TextView) findViewById(R.id.dailyBeanTv)).setText("" + response.ext.getToday());
              computeRatio(0.32705504F);
              // The prefix is four characters and the suffix two, so the span from 4 to length
              // minus 2 colours exactly the coin count. With 120 coins the text has 9 characters,
              // and characters 4 to 6 are highlighted.
              String  tips = "今日获得"+response.ext.getToday()+"金币";
              SpannableStringBuilder beanTips = new SpannableStringBuilder(tips);
              beanTips.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF12C")), 4, tips.length()-2,
                      Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
              ((TextView) findViewById(R.id.dailyBeanTv)).setText(beanTips);
          }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        buildKey(true);
    }

    private long lastClickTime2;
    private long clickCount2;
    // Fifteen quick taps on the coin icon open the hidden page
    private void onCoinClicked(View view) {
        // A gap over 800 ms restarts the count at 1, and the first tap ever always does so because
        // lastClickTime2 starts at 0. Each tap within 800 ms of the previous one raises the count;
        // the fifteenth opens the page and resets the count to 0, after which the next quick tap
        // counts as 1 again.
        if (System.currentTimeMillis() - lastClickTime2 > 800) {
            clickCount2 = 1;
        } else {
            trackEvent(1503509602914310521L,"yaxiplak","mco",0.7301137765123055);
            clickCount2++;
            if (clickCount2 == 15) {
                clickCount2 = 0;
                HiddenPage.start(getContext());
            }
        }
        trackEvent(1108536329772237338L,"knigopis","agu",0.5967016361352141);
        // Updated on every tap, so the 800 ms gap is measured between consecutive taps rather than
        // from the first one.
        lastClickTime2 = System.currentTimeMillis();
    }

    public static UserCenterFragment newInstance(Bundle bundle) {
        UserCenterFragment fragment = new UserCenterFragment();
        buildKey(false);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void onWithdrawClicked(View view) {
        PageNavigator.openCashout(getActivity());
    }

    /**
     * Same destination as the withdraw button, so tapping the money panel also opens cash-out.
     */
    private void onMoneyInfoClicked(View view) {
        PageNavigator.openCashout(getActivity());
    }

    /**
     * Same as newInstance with an empty bundle, so getArguments returns a non-null bundle that
     * holds no values.
     */
    public static UserCenterFragment newInstanceEmpty() {
        Bundle bundle = new Bundle();
        checkFlag(0.093262315F);
        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_main_usercenter;
    }



    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        buildKey(false);
        findViewById(R.id.moneyInfoPnl).setOnClickListener(this::onMoneyInfoClicked);
        findViewById(R.id.withdrawBtn).setOnClickListener(this::onWithdrawClicked);
        buildKey(false);
        refreshData();
        findViewById(R.id.coin_iv).setOnClickListener(this::onCoinClicked);
        trackEvent(4552080231620852503L,"fthbweq","unbfxjcdkk",0.9229429941558689);
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        buildKey(true);
        if (visible) {
            refreshStatus();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isFirstResume) {
            refreshStatus();
        }
        checkFlag(0.97413695F);
        isFirstResume = false;
    }

    @Override
    public void initViews() {
        // flag is true for a logged-out user: the money panel, welfare title and task panel are
        // hidden and the icon and app name are shown, while a logged-in user gets the opposite.
        // The check happens only when initViews runs, so a later login does not switch these views
        // by itself.
        boolean flag = !AdServiceLocator.getInstance().isLoggedIn();
        buildKey(false);
        findViewById(R.id.moneyInfoPnl).setVisibility(flag ? View.GONE : View.VISIBLE);
        findViewById(R.id.welfareTitleTv).setVisibility(flag ? View.GONE : View.VISIBLE);
        findViewById(R.id.taskPnl).setVisibility(flag ? View.GONE : View.VISIBLE);
        findViewById(R.id.iconIv).setVisibility(!flag ? View.GONE : View.VISIBLE);
        findViewById(R.id.appNameTv).setVisibility(!flag ? View.GONE : View.VISIBLE);
        buildKey(true);
    }

    public boolean shouldRefreshWallet() {
        return true;
    }

    public boolean shouldRefreshCoins() {
        return false;
    }

    /**
     * With the default overridable answers, this loads the extra wallet info but never the
     * withdraw list.
     */
    public void refreshStatus() {
        if (shouldRefreshWallet()) {
            buildKey(true);
            UserCenterViewModel.getInstance().loadExtInfo();
        }
        if (shouldRefreshCoins()) {
            UserCenterViewModel.getInstance().loadWithdrawList();
        }

    }

}
