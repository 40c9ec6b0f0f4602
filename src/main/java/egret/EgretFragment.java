/*
 * Hosts an Egret game inside a fragment through the GameBridge singleton. The game starts only
 * when a sticky InitGameLayoutEvent reaches the main thread, after onCreateView has found the
 * container and registered with EventBus. Visibility changes go to the JS side as onShow or
 * onHide, and pause and resume are passed to the bridge. onDestroy unregisters from EventBus and
 * releases the bridge. Progress points along the way are sent as statistics events.
 */
package egret;

import android.os.Bundle;
import android.widget.FrameLayout;

import org.greenrobot.eventbus.ThreadMode;

import app.location.GameBridge;
import app.ui4.BaseSwipeFragment;

import pub.core.egret.R;
import pub.core.egret.event.InitGameLayoutEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vch.qqf.common.QfqStatistics;

public class EgretFragment extends BaseSwipeFragment {

    private FrameLayout gameContainer;

    public static EgretFragment newInstance() {
        Bundle args = new Bundle();
        EgretFragment fragment = new EgretFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void reportProgress(String progress) {
        QfqStatistics.create("egret_game_progress").params("curr_progress", progress).send();
    }

    @Override
    public boolean needsToolbarInset() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_egret_main;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        gameContainer = (FrameLayout) findViewById(R.id.game_container);
        // EventBus throws when a subscriber registers twice, so this check guards repeated
        // onCreateView calls. Because the subscription is sticky, an InitGameLayoutEvent posted
        // before registration is still delivered right after it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        reportProgress("游戏fragment创建");
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        GameBridge.getInstance().release();
        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);

        // No JS call is made once the fragment is destroyed.
        if (!isFragmentDestory()) {
            GameBridge.getInstance().sendEventToJs("qfqPassiveSendToJS", "QFQ2019", visible ? "onShow" : "onHide", "");
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(InitGameLayoutEvent event) {
        // Loading reports back through onLoadFinished with a success flag.
        GameBridge.getInstance().startGame(gameContainer, this::onLoadFinished);
    }

    private void onLoadFinished(boolean success) {
        if (!success) {
            // A failed load is passed to the bridge listeners as -2. The progress report below is
            // sent for both outcomes.
            GameBridge.getInstance().notifyListeners(-2);
        }
        reportProgress(String.format("android准备游戏首页%s", success ? "成功" : "失败"));
    }

    @Override
    public void onPause() {
        GameBridge.getInstance().pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        GameBridge.getInstance().resume();
        super.onResume();
    }
}
