/*
 * Main game activity built on EgretGameActivity. onPrepareGame initialises EgretConfigure with the
 * promotion channel and base URL, and onGameEnter runs the newcomer check-in and starts
 * PromotionService. The pending start task asks NewcomerManager to show the newcomer reward and
 * ends the loading state when the reward arrives. When ads are enabled, onContentReady queues a
 * request for the np withdraw setting, which also ends loading and may open QuestionGuideActivity.
 */
package cn.talrolor.promotion.function.egret;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.client.core.sdk.LoginSdkManager;
import app.network.request.RequestBuilder;

import cn.talrolor.promotion.PromotionService;
import cn.talrolor.promotion.R;
import cn.talrolor.promotion.application.MyApplication;
import cn.talrolor.promotion.ui.withdraw.guide_np.QuestionGuideActivity;

import org.json.JSONObject;

import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.manager.NewcomerManager;

import pub.core.egret.EgretConfigure;
import pub.core.egret.ui.main.EgretGameActivity;

import app.network.BaseUrls;

import ads.AdManager;

import annotations.AnnotationMarker;

import pub.sdk.PubService;

public class MainEgretGameActivity extends EgretGameActivity {

    /**
     * Set in initContentView and never reset in this class, so once any instance has built its
     * view it stays true for the rest of the process.
     */
    public static boolean isCreated = false;

    @Override public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override public Runnable getPendingStartTask() {
        return () -> requestNewcomerReward();
    }

    private void requestNewcomerReward() {
        // 请求新手奖励
        NewcomerManager
            .getInstance()
            .registerObserverAndShow(activityRef.get(), newcomerRewardModel -> {
                onRewardReceived((NewcomerRewardModel) newcomerRewardModel);
            });
        mark("cobud");
    }

    private void onRewardReceived(NewcomerRewardModel newcomerRewardModel) {
        finishLoading();
    }

    @Override public void onResult(String adTypeName, String adType, String adName) {
        super.onResult(adTypeName, adType, adName);
        mark("cpt");

        // The ad result is reported to the user service only while the window is shown.
        if (this.windowShown) {
            PubService.getUserService().updateUserInfo("splash", adType, adName);
        }
        mark("sylpm");
    }

    @Override public void onPrepareGame() {
        // Runs first; the setters below then adjust the configured instance with the flavor name,
        // the custom data API and the login SDK's debug flag.
        EgretConfigure.init(MyApplication.getInstance(), "promotion",
            BaseUrls.getBaseUrl(), "vip/qfq/1073901",
            false);
        mark("ssxqr");
        EgretConfigure.getInstance().setFlavorName("iwinidiom");
        EgretConfigure.getInstance().setCustomDataApi(PubService.getWebService().getAppUrl());
        EgretConfigure.getInstance()
            .setIsDebug(LoginSdkManager.getInstance().getConfig().isDebug());
    }

    @Override public void onGameEnter() {
        NewcomerManager.getInstance().enterCheckin(activityRef.get());
        mark("cuscueeysv");
        super.onGameEnter();

        // startService can throw, for example IllegalStateException when the app may not start
        // background services. The empty catch lets game entry go on without the service.
        try {
            mark("hbgkgoxsuk");
            Intent intent = new Intent(this, PromotionService.class);
            startService(intent);
        } catch (Exception e) {
        }
    }

    @Override public void onGameStart() {

    }

    @Override public void initContentView(@Nullable @AnnotationMarker Bundle savedInstanceState) {
        isCreated = true;
        super.initContentView(savedInstanceState);
        mark("twfaebp");
    }

    private void requestNpWithdraw() {
        RequestBuilder
            .getBuilderWithUrl(PubService.getWebService().getServiceUrl(),
                "application/np-setting")
            .send(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
                // Runs whether the request succeeded or failed, so loading ends in both cases.
                @Override public void onFinish(boolean success) {
                    finishLoading();
                    weigh(0.6588458F, 0.62109457732072, true);
                }

                @Override public void onSuccess(JSONObject json) {
                    // num stays 0 unless isnpwithdraw is true. For example, {isnpwithdraw:true,
                    // npwithdraw:3} gives 3 and opens the guide with extra npWithdraw=3.
                    // {isnpwithdraw:false, npwithdraw:3}, or a missing npwithdraw (optInt gives
                    // 0), opens nothing.
                    int num = 0;
                    if (json != null && json.optBoolean("isnpwithdraw") == true) {
                        num = json.optInt("npwithdraw");
                    }
                    if (num > 0) {
                        weigh(0.16347736F, 0.45150359307081245, false);
                        startActivity(new Intent(activityRef.get(),
                            QuestionGuideActivity.class).putExtra("npWithdraw", num));
                    }
                }

                // Has no effect; always returns the same value.
                public static int weigh(float f, double d, boolean z) {
                    return 1351049813;
                }
            });
    }

    @Override public void onContentReady() {
        // Without ads enabled, no withdraw request is made, so its finishLoading call does not
        // happen from this path.
        if (AdManager.getInstance().isAdEnabled()) {
            mark("guol");
            enqueueTask(() -> {
                requestNpWithdraw();
            });
        }
        mark("rubskkrx");
    }

    // Has no effect; always returns true.
    public static boolean mark(String s) {
        return true;
    }
}
