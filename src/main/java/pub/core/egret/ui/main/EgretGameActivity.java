package pub.core.egret.ui.main;

import android.os.Bundle;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ads4.AdCallback;
import app.location.GameBridge;
import app.progress.ProgressListener;
import app.resource.ResourceDownloader;

import plib.core.common_main.ui.main.BaseMainActivity;

import pub.core.egret.event.InitGameFinishEvent;
import pub.core.egret.event.InitGameLayoutEvent;
import pub.core.egret.event.JsResponseEvent;
import pub.core.egret.event.KeyBackPressEvent;
import pub.core.egret.event.ShowAdvertViewEvent;
import pub.core.egret.manager.anti_addiction.AntiAddictionManager;
import pub.core.egret.ui.push.NotificationPermissionDialog;

import pub.sdk.LoginApi;
import pub.sdk.PubService;

import app.ui3.ViewBuilder;

import egret.EgretFragment;

import vch.qqf.common.module.IQfqModule;

/**
 * The main screen that hosts the Egret game: it prepares the game config, creates the engine
 * (GameBridge.init), lets the game tab start it (InitGameLayoutEvent) and carries the game's
 * answers (load finished, back key, http responses) back into the activity.
 */
public abstract class EgretGameActivity extends BaseMainActivity {
    /**
     * True once the window has had focus, i.e. the main screen was really shown.
     */
    public boolean windowShown;

    /**
     * Sets up the game config (EgretConfigure.init) before the engine is created.
     */
    public abstract void onPrepareGame();

    /**
     * Called when the game reports it finished loading: the anti-addiction check starts, and once
     * it lets the player in, the notification permission is asked for if it is off.
     */
    public void onGameEnter() {
        AntiAddictionManager.getInstance().start(this, () -> NotificationPermissionDialog.showIfNeeded(this));
    }

    /**
     * Called once the game has been handed its layout.
     */
    public abstract void onGameStart();

    /**
     * Called once the login has finished, when the tabs are built; tasks queued here run after the
     * splash.
     */
    public abstract void onContentReady();

    /**
     * The game config and engine come first: the base may already start the tabs (and with them
     * the game's resource update) when the login has finished before.
     */
    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        onPrepareGame();
        GameBridge.getInstance().init(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.initContentView(savedInstanceState);
    }

    @Override
    public void initViews() {
    }

    @Override
    public void setupPages() {
    }

    /**
     * The tabs are being built: the game's files are brought up to date first, then the game tab
     * (EgretFragment) starts the game from the preload path when it gets the sticky layout event,
     * whenever it registers. A failed update starts the game with the files already there.
     */
    @Override
    public void initTabs() {
        onContentReady();
        ResourceDownloader downloader = ResourceDownloader.getInstance();
        downloader.setListener(new ResourceListener());
        downloader.checkUpdate();
    }

    /**
     * Starts the game once the update is over, whether it succeeded or not.
     */
    private class ResourceListener implements ProgressListener {
        @Override
        public void onTotalSize(long size) {
        }

        @Override
        public void onProgressUpdate(int percent) {
        }

        @Override
        public void onStateChanged(int state) {
            if (state != ResourceDownloader.StatusCode.STATE_CHECKING
                    && state != ResourceDownloader.StatusCode.STATE_DOWNLOADING) {
                EventBus.getDefault().postSticky(new InitGameLayoutEvent());
                onGameStart();
            }
        }
    }

    /**
     * Releases the head of the start-task queue; each queued start task calls it when done.
     */
    public void finishLoading() {
        scheduleDispatchCheck();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            windowShown = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onGameFinishEvent(InitGameFinishEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        onGameEnter();
    }

    /**
     * The game answers a back press: when it can't go back itself, the activity handles it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeyBackPressEvent(KeyBackPressEvent event) {
        if (!event.canGoback) {
            super.onBackPressed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJsResponseEvent(JsResponseEvent event) {
        GameBridge.getInstance().sendArgsToJs("qfqActiveSendToJS", event.nameSpace, event.funName, event.funId, event.response);
    }

    /**
     * While the game tab shows the running game, the back key goes to the game first; it answers
     * with onKeyBackPress.
     */
    @Override
    public void onBackPressed() {
        IQfqModule module = getCurrentModule();
        if (module != null && module.getFragment() instanceof EgretFragment && GameBridge.getInstance().isInitialized()) {
            GameBridge.getInstance().sendEventToJs("qfqPassiveSendToJS", "QFQ2019", "onKeyBackPress", null);
            return;
        }
        super.onBackPressed();
    }

    /**
     * Shows the interaction ad the game asked for.
     */
    public void onShowAdvertEvent(ShowAdvertViewEvent event) {
        if (!event.closeAdert) {
            PubService.getShareService().shareFile(new ViewBuilder(this).setTitle(event.adCode), new AdCallback(this));
        }
    }

    /**
     * The interaction ad's result goes back to the game.
     */
    public void onLoginStateChanged(boolean success) {
        GameBridge.getInstance().sendArgsToJs("qfqPassiveSendToJS", "QFQ2019", "openInteractionAdResult", null, success ? "1" : "0");
    }

    /**
     * The rewarded video's result goes back to the game.
     */
    public void onLoginResult(boolean success, String from) {
        GameBridge.getInstance().sendArgsToJs("qfqPassiveSendToJS", "QFQ2019", "openVideoAd", null, success ? "1" : "0", from);
    }

    /**
     * The game waits for the WeChat bind result under the given callback name.
     */
    public void startWechatBind(String callback) {
        PubService.getLoginService().login(this, LoginApi.PLATFORM_WECHAT, (success, data) ->
                GameBridge.getInstance().sendArgsToJs("qfqPassiveSendToJS", "QFQ2019", callback, null, success ? "1" : "0"));
    }

    @Override
    public void releaseResources() {
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeStickyEvent(InitGameLayoutEvent.class);
        GameBridge.getInstance().release();
    }
}
