package plib.core.day.withdraw.ali.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.bean.day_withdraw.QuaroVanItemModel;
import plib.core.newcomer.bean.day_withdraw.QuaroVanListModel;
import plib.core.tt.advert.PubFeedAdView;

import quarovan.QuaroVanManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * The 7-day Alipay withdraw popup that QuaroVanManager opens with the fetched plan in the extra
 * "quaroVan": one cell per day, today's amount and state. Closing it hands the result to the
 * manager's listeners, which go on with the check-in popup.
 */
public class DayWithdrawDialog extends BaseActivity {
    private QuaroVanListModel model;

    @Override
    public int getLayoutRes() {
        return R.layout.pub_day_withdraw_dialog;
    }

    @Override
    public void onSetupView(@Nullable Bundle savedInstanceState) {
        model = (QuaroVanListModel) getIntent().getSerializableExtra("quaroVan");
        if (model == null || model.list == null || model.currentDay < 1 || model.currentDay > model.list.size()) {
            finish();
            return;
        }
        LinearLayout days = findViewById(R.id.ll_days);
        for (int i = 0; i < model.list.size(); i++) {
            QuaroVanItemModel item = model.list.get(i);
            TextView cell = new TextView(this);
            cell.setGravity(Gravity.CENTER);
            cell.setText(String.format("第%d天\n%s元\n%s", i + 1, item.formatCoin(), item.alipayEveryQuaroVanEnumStr));
            cell.setSelected(i == model.currentDay - 1);
            days.addView(cell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        QuaroVanItemModel today = model.list.get(model.currentDay - 1);
        setTextById(R.id.tv_money, today.formatCoin() + "元");
        setTextById(R.id.tv_desc, today.alipayEveryQuaroVanEnumStr);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), this::finish);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::finish);
        // The manager preloaded this feed before opening the popup, under the same rule.
        if (!QuaroVanManager.getInstance().getAdRule().ignoreQuaroVanNewFeed) {
            PubFeedAdView feedAdView = findViewById(R.id.qfq_feed);
            feedAdView.setVisibility(View.VISIBLE);
            feedAdView.loadFeed("quarovan_newfeed");
        }
    }

    @Override
    public void onDestroy() {
        // Code 1 only when today's withdrawal is open (3), so the listeners learn whether there
        // was something to withdraw.
        boolean open = model != null && model.list != null && model.currentDay >= 1 && model.currentDay <= model.list.size()
                && model.list.get(model.currentDay - 1).alipayEveryQuaroVanEnum == 3;
        QuaroVanManager.getInstance().notifyListeners(open ? 1 : 0, null);
        super.onDestroy();
    }
}
