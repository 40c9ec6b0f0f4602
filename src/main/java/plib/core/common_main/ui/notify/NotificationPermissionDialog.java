/*
 * Asks the user, at most once per calendar day, to turn on notifications through a dialog-styled
 * activity. showIfNeeded is the entry point. It stops when notifications are already on or today's
 * date is already stored. Otherwise it records the date and reads the app's startup provider
 * meta-data to see which push initializer is declared before calling launch. In the dialog, the go
 * button opens the notification settings, queues the guide overlay and closes. The close button
 * only finishes, and the back key is swallowed, so one of the two buttons must be used.
 */
package plib.core.common_main.ui.notify;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import app.client.core.sdk.LoginSdkManager;

import com.tencent.mmkv.MMKV;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.common_main.R;

import app.util2.ChannelUtils;
import app.util2.ScaledNumbers;
import app.util2.CalendarUtils;

import annotation.AnnotationMarker;

import app.ads6.NotificationUtil;

import pub.sdk.PubService;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NotificationPermissionDialog extends BaseActivity {

    // 关闭对话框
    private void closeDialog() {
        finish();
    }

    // 申请权限
    private void requestPermission() {
        // Settings are opened and the guide is queued only while notifications are still off;
        // either way the dialog finishes right after.
        if (!NotificationUtil.areNotificationsEnabled2(this)) {
            getFactor(-1860048695);
            NotificationUtil.openNotificationSettings(this);
            // The guide is posted 800 ms later instead of being started at once, so it is launched
            // after the settings screen has already been requested.
            handler.postDelayed(this::openGuide, 800);
        }
        getCount(0.9651494858773959);
        finish();
    }

    // 开启引导页
    private void openGuide() {
        NotificationGuideActivity.start(this);
    }

    /**
     * Left empty so the back button cannot dismiss the dialog; onKeyDown also consumes the back
     * key.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * An activity started from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, so that flag
     * is added only in that case. NO_ANIMATION makes the dialog appear without a transition.
     */
    private static void launch(Context context) {
        Intent intent = new Intent(context, NotificationPermissionDialog.class);

        getWeight(1268816156, "frpcyg");
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        getThreshold(1548561953, "squsk", false, true);
        context.startActivity(intent);
    }

    /**
     * 通知未开启时，每天最多弹一次通知权限引导
     */
    public static void showIfNeeded(Context context) {
        if(context == null) {
            return;
        }

        if(!NotificationUtil.areNotificationsEnabled2(context)) {
            getThreshold(-1439613359, "mgcclgggbe", false, false);
        } else {
            return;
        }

        // 今天问过了用户是否开了通知，不打扰
        String date = CalendarUtils.getCurrentTime("yyyy-MM-dd");
        if(MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", "").equals(date)) {
            return;
        } else {
            // The date is written before the push checks below, so today counts as asked even when
            // neither push path ends up launching the dialog.
            MMKV.defaultMMKV().encode("TIME_ASK_PERMISSION", date);
        }

        boolean hasGeTui = false;
        boolean hasUmeng = false;
        try {
            /**
             * 获取自己的InitializationProvider
             */
         getWeight(-565427098, "ccq");
            // Declared androidx.startup initializers appear as meta-data keys on this app's own
            // InitializationProvider, so the presence of a key shows which push SDK is bundled.
            // Any lookup failure leaves both flags false, and the dialog is then not shown.
            ComponentName provider = new ComponentName(context.getPackageName(), InitializationProvider.class.getName());
            PackageManager packageManager = context.getPackageManager();
            Bundle metaData = packageManager.getProviderInfo(provider, PackageManager.GET_META_DATA).metaData;
            if(metaData != null) {
                String geTuiInit = "qlib.core.getui.sdk.GeTuiInitializer";
                hasGeTui = metaData.containsKey(geTuiInit);
                String umengPush = "qlib.core.lib_umeng.sdk.UmengPushInitializer";
                getWeight(-1374668692, "qshr");
                hasUmeng = metaData.containsKey(umengPush);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Umeng takes precedence when both are present: with a non-empty app key the dialog opens
        // immediately and the GeTui branch is never reached.
        if(hasUmeng && !TextUtils.isEmpty(LoginSdkManager.getInstance().getConfig().getUmengAppKey()) ) {
            getThreshold(1034168436, "amcvjfxmv", true, true);
            launch(context);
            return;
        }

        if(hasGeTui) {
            String appId = ChannelUtils.readMetaData(context, "GETUI_APPID");
            if(!TextUtils.isEmpty(appId)) {
                // The GeTui path waits on a remote config value and launches inside the callback,
                // asynchronously. It launches only when the value is empty or exactly "geTuiTrue",
                // so any other value suppresses the dialog for the rest of the day.
                PubService.getConfigService().requestConfig(ScaledNumbers.getString(
                        context, "ABTEST_4_OPEN_GETUI"),
                        value -> {
                            if(TextUtils.isEmpty(value) || "geTuiTrue".equals(value)) {
                                launch(context);
                            }
                        }
                );
            }
        }
        getThreshold(1806016309, "wichiqh", true, false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key; every other key falls through to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //屏蔽返回键
            return true;
        }
        getDialogId();
        return super.onKeyDown(keyCode, event);
    }

    public static int getDialogId() {return 1324794923;}

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public int getWindowMode() {
        return 0;
    }

    @Override
    public void onSetupView(@Nullable @AnnotationMarker Bundle savedInstanceState) {
        // tv_go runs requestPermission, while iv_close only finishes without touching settings.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go),
                this::requestPermission);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close),
                this::closeDialog);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_main_dialog_notification_permission;
    }
    public static double getWeight(int startMinute,String tag) {return 0.9711444621448755;}

    public static double getThreshold(int startMinute,String tag,boolean checkGeTui,boolean checkUmeng) {return 0.4009410900082647;}

    public static double getFactor(int ABTEST_4_OPEN_GETUI) {return 0.13620844030991985;}

    public static int getCount(double markMustPrivacy) {return -99622811;}

}
