/*
 * Decides which newcomer-reward, withdrawal or check-in popup to show, and schedules timed
 * reopenings of those popups while the app is in use. A singleton caches the last Activity and the
 * server reward model in LiveData. Entry calls (enterNewcomer, enterCheckin, showNewcomer,
 * showOnLaunch) fetch or read that model, then open a dialog, preload an ad or arm an alarm. Two
 * elapsed-realtime deadlines, one for the newcomer popup and one for check-in, are shared by every
 * path; zero means no alarm is pending. A process lifecycle observer cancels both alarms in the
 * background and, on return, either fires the overdue popup or re-arms the alarm.
 */
package plib.core.newcomer.manager;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.bean.rule.AdRule;
import plib.core.newcomer.service.NewcomerService;
import plib.core.newcomer.ui.NewcomerCheckinDialog;
import plib.core.newcomer.ui.NewcomerRewardDialog;
import plib.core.newcomer.ui.v1.NewcomerCheckinDialogV1;

import callback.ResultCallback;

import quarovan.QuaroVanManager;

import app.util2.PendingIntentCompat;
import app.util2.FileUtils;
import app.util2.RequestBuilder;
import app.util2.CalendarUtils;
import app.util2.ToastHelper;

import pub.sdk.NetworkApi;
import pub.sdk.ConfigApi;
import pub.sdk.PubService;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 新人奖励 管理器
 */
public class NewcomerManager {

    /**
     * Created eagerly at class load, so getInstance never returns null and all callers share the
     * same deadlines and cached model.
     */
    private static NewcomerManager sInstance = new NewcomerManager();

    /**
     * Last Activity given to showWithScene; it is the context for building alarms, starting
     * check-in dialogs and reading the ad rule, so it must be set before those paths run.
     */
    private Activity activity;

    /**
     * Base delay of 10 minutes (1000 × 60 × 10 = 600000 ms), used directly, as a minimum in
     * scheduleNextCheckin, and divided by three in showCheckinOrReward.
     */
    private long checkinInterval = 1000 * 60 * 10;
    /**
     * Both deadlines are SystemClock.elapsedRealtime values matching the ELAPSED_REALTIME alarms
     * set from them.
     */
    private long newcomerAlarmTime;//新人弹窗闹钟时间
    private long checkinAlarmTime;//签到弹窗闹钟时间
    //签到弹窗处理完后是否需要重新设置新人弹窗定时器
    private boolean pendingAlarmReset;
    /**
     * Loaded lazily by getAdRule and never reloaded afterwards.
     */
    private AdRule adRule;
    /**
     * Created and added at most once by registerObserverAndShow; later calls reuse it.
     */
    private LifecycleObserver mLifecycleObserver;
    /**
     * Set by showRewardPopup so the withdrawal popup opens at most once per process through the
     * guarded paths.
     */
    private boolean popupShown;//是否弹过提现弹窗

    private MutableLiveData<NewcomerRewardModel> rewardLiveData = new MutableLiveData<>();

    //入口类型  0 未定义 1 新人奖励入口  2 签到入口
    private short checkinVersion;
    private final String logTag = this.getClass().getSimpleName();

    private NewcomerManager() {
    }

    public static NewcomerManager getInstance() {
        return sInstance;
    }

    public AdRule getAdRule() {
        if (adRule == null) {
            // Falls back to the application context when no Activity has been stored yet.
            String json = FileUtils.readAssetText(activity != null ? activity : Utils.getApp(), "newcomer_ad_rule.json");
            adRule = QfqStringUtil.fromJson(json, AdRule.class);
            // A missing or unparsable asset leaves a default AdRule, so callers can read its flags
            // without a null check.
            if (adRule == null) {
                adRule = new AdRule();
            }
        }
        return adRule;
    }

    /**
     * 进入新人赚钱页面
     */
    public void enterNewcomer(Activity activity) {
        showWithScene(activity, (short) 1);
    }

    /**
     * 获取新人赚钱数据
     */
    public void fetchRewardModel(ResultCallback<NewcomerRewardModel> listener) {
        // Without SDK initialisation no request is made and the listener receives null right away.
        if (!PubService.getSdkInfoService().isInitialized()) {
            if (listener != null) {
                listener.onResult(null);
            }
            return;
        }
        RequestBuilder.newSyncWithUrl(PubService.getWebService().getServiceUrl(), "Home/GetCheckinSetting").send(new NetworkApi.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                NewcomerRewardModel model = null;
                // A null body or failed parse gives a null model; the LiveData keeps its previous
                // value, but the listener is still told null.
                if (jsonObject != null) {
                    model = QfqStringUtil.fromJson(jsonObject.toString(), NewcomerRewardModel.class);
                }
                if (model != null) {
                    // LiveData.setValue is only allowed on the main thread, so other threads use
                    // postValue; that update lands later, so getRewardModel may briefly return the
                    // old model.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        rewardLiveData.setValue(model);
                    } else {
                        rewardLiveData.postValue(model);
                    }
                }
                if (listener != null) {
                    listener.onResult(model);
                }
            }

            @Override
            public void onError(String msg) {
                if (listener != null) {
                    listener.onResult(null);
                }
            }
        });
    }

    public void showNewcomer(ResultCallback listener) {
        // Clearing the deadline lets handleRewardModel treat the newcomer popup as due
        // immediately.
        newcomerAlarmTime = 0;
        // Uses the stored Activity, so showNewcomer needs an earlier showWithScene call.
        registerObserverAndShow(activity, listener);
    }

    public void showNewcomerWithoutCallback() {
        showNewcomer(null);
    }

    /**
     * 注册前后台监听，并拉取数据展示弹窗
     */
    public void registerObserverAndShow(Activity activity, ResultCallback listener) {
        if (!PubService.getSdkInfoService().isInitialized()) {
            if (listener != null) {
                listener.onResult(null);
            }
            return;
        }
        // Guards against registering a second observer when this method runs again.
        if (mLifecycleObserver == null) {
            mLifecycleObserver = new LifecycleObserver() {

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    boolean alarmEvent = false;
                    // When the newcomer deadline has passed while the app was away, the popup is
                    // shown now; otherwise the alarm cancelled in onBackground is set again for
                    // the same time.
                    if (newcomerAlarmTime > 0) {
                        if (SystemClock.elapsedRealtime() >= newcomerAlarmTime) {
                            alarmEvent = true;
                            showNewcomerWithoutCallback();
                        } else {
                            setAlarm(newcomerAlarmTime, buildNewcomerPendingIntent());
                        }
                    }
                    if (checkinAlarmTime > 0) {
                        if (SystemClock.elapsedRealtime() >= checkinAlarmTime) {
                            // If both deadlines have passed, only the newcomer popup is shown and
                            // the check-in deadline is dropped, so two popups do not open at once.
                            if (alarmEvent) {
                                //预防新人和签到同时到期
                                checkinAlarmTime = 0;
                            } else {
                                showCheckinDialog();
                            }
                        } else {
                            setAlarm(checkinAlarmTime, buildCheckinPendingIntent());
                        }
                    }
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    PendingIntent n = buildNewcomerPendingIntent();
                    cancelAlarm(n);
                    PendingIntent checkIn = buildCheckinPendingIntent();
                    cancelAlarm(checkIn);
                }
            };
            ProcessLifecycleOwner.get().getLifecycle().addObserver(mLifecycleObserver);
        }
        fetchRewardModel(new ResultCallback<NewcomerRewardModel>() {
            @Override
            public void onResult(NewcomerRewardModel model) {
                //展示新人红包弹窗
                handleRewardModel(activity, listener, model);
            }
        });

    }

    /**
     * Returns null when the Activity is gone; setAlarm and cancelAlarm ignore a null intent.
     * Request code 18 and its action keep this intent apart from the newcomer one (17), so each
     * alarm can be cancelled on its own.
     */
    private PendingIntent buildCheckinPendingIntent() {
        if (isActivityGone()) {
            return null;
        }
        Intent intent2 = new Intent(activity, NewcomerService.class);
        intent2.setAction("NewcomerService_check_in");
        return PendingIntentCompat.getService(activity, 18, intent2, PendingIntent.FLAG_ONE_SHOT);
    }

    private PendingIntent buildNewcomerPendingIntent() {
        if (isActivityGone()) {
            return null;
        }
        Intent intent = new Intent(activity, NewcomerService.class);
        intent.setAction("NewcomerService_newcomer");
        return PendingIntentCompat.getService(activity, 17, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * 处理获取到的奖励弹窗数据
     */
    private void handleRewardModel(Activity activity, ResultCallback listener, NewcomerRewardModel model) {
        if (model != null) {
            // The newcomer dialog opens only for a first-status user when no newcomer alarm is
            // pending or its time has passed; otherwise the withdrawal popup or the check-in logic
            // gets a chance.
            if (model.isFirstStatus() && (newcomerAlarmTime == 0 || SystemClock.elapsedRealtime() >= newcomerAlarmTime)) {
                //新人红包弹窗
                Intent intent = new Intent(activity, NewcomerRewardDialog.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
            } else if (model.activate && !popupShown) {
                //提现弹窗
                showRewardPopup(activity);
            } else {
                // A true result means this is the single skipped check-in for an unShowAfterNp
                // user, so nothing is shown this time.
                boolean consume = consumeFirstUnshowCheckin(model.isFirstStatus(), model.unShowAfterNp);
                if (!consume) {
                    //普通用户展示签到弹窗
                    if (model.checkinIsOpen && model.isAutoEjectWindow && (checkinAlarmTime == 0 || SystemClock.elapsedRealtime() >= checkinAlarmTime)) {
                        if (model.checkinRemain > 0) {
                            if (model.checkinCountdown <= 0) {
                                //签到弹窗
                                if (isCheckinV1()) {
                                    NewcomerCheckinDialogV1.startDialog(activity, true);
                                } else {
                                    NewcomerCheckinDialog.start(activity, true);
                                }
                            } else {
                                //设置定时器
                                String msg = String.format("%d秒后自动打开签到弹窗", model.checkinCountdown);
                                // Countdown is in seconds; multiplying by 1000L keeps the math in
                                // long. For example, 90 seconds gives a deadline of now + 90000
                                // ms.
                                checkinAlarmTime = SystemClock.elapsedRealtime() + model.checkinCountdown * 1000L;
                                PendingIntent pe = buildCheckinPendingIntent();
                                setAlarm(checkinAlarmTime, pe);
                            }
                        } else {
                            // No check-ins remain today, so the next opening is scheduled instead.
                            scheduleNextCheckin();
                        }
                    }
                }
            }
        }
        // The listener always receives the model, null included, after any dialog or alarm step.
        if (listener != null) {
            listener.onResult(model);
        }
    }

    public void enterCheckin(Activity activity) {
        showWithScene(activity, (short) 2);
    }

    public boolean isCheckinV1() {
        // Only scene 2 (enterCheckin) selects the newer dialog; scene 1 and the initial 0 both
        // mean V1.
        return checkinVersion != 2;
    }

    private void showWithScene(Activity activity, short scene) {
        // The scene and Activity are stored before the initialisation check, so later calls use
        // them even if nothing is fetched here.
        checkinVersion = scene;
        this.activity = activity;
        if (!PubService.getSdkInfoService().isInitialized()) {
            return;
        }
        fetchRewardModel(new ResultCallback<NewcomerRewardModel>() {
            @Override
            public void onResult(NewcomerRewardModel model) {
                if (model != null) {
                    // Only preloads ads; no dialog is opened on this path. The ad rule flags can
                    // turn off the preload for newcomers and for check-in users separately.
                    if (model.isFirstStatus()) {
                        //新人预加载广告
                        final boolean ignoreNpNewfeed = NewcomerManager.getInstance().getAdRule().ignore_np_newfeed;
                        if (!ignoreNpNewfeed) {
                            PubService.getConfigService().addConfigListener(new ConfigApi.ConfigJsonCallback() {
                                @Override
                                public void onResponse(JSONObject result) {
                                    // The remote config chooses between the native-feed placement
                                    // and the banner placement.
                                    if (result != null && result.optBoolean("isNativefeed")) {
                                        PubService.getAdService().showRewardAd(activity, "np_nativefeed");
                                    } else {
                                        PubService.getAdService().showBannerAd(activity, "np_newfeed");
                                    }
                                }
                            });
                        }
                    } else {
                        //普通用户签到预加载广告
                        if (model.checkinIsOpen && model.checkinRemain > 0) {
                            final boolean ignoreCheckinNewfeed = NewcomerManager.getInstance().getAdRule().ignore_checkin_newfeed;
                            if (!ignoreCheckinNewfeed) {
                                PubService.getConfigService().addConfigListener(new ConfigApi.ConfigJsonCallback() {
                                    @Override
                                    public void onResponse(JSONObject result) {
                                        if (result != null && result.optBoolean("isNativefeed")) {
                                            PubService.getAdService().showRewardAd(activity, "checkin_nativiefeed");
                                        } else {
                                            PubService.getAdService().showBannerAd(activity, "checkin_newfeed");
                                        }
                                    }
                                });
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 打开签到弹窗
     */
    public void showCheckinDialog() {
        // Clears the deadline first, so the next foreground event does not open the dialog again.
        checkinAlarmTime = 0;
        NewcomerRewardModel model = getRewardModel();
        // With no cached model the dialog still opens; the toast appears only when a model says
        // check-in is closed.
        if (model != null && !model.checkinIsOpen) {
            ToastHelper.showToast("暂不支持签到功能");
        } else if (isCheckinV1()) {
            NewcomerCheckinDialogV1.startDialog(activity, false);
        } else {
            NewcomerCheckinDialog.start(activity, false);
        }
    }

    public void scheduleCheckinAlarm() {
        // Arms the newcomer popup deadline, not the check-in one, 10 minutes from now.
        newcomerAlarmTime = SystemClock.elapsedRealtime() + checkinInterval;
        PendingIntent pe = buildNewcomerPendingIntent();
        setAlarm(newcomerAlarmTime, pe);
    }

    private void setAlarm(long alarm, PendingIntent pendingIntent) {
        if (isActivityGone() || pendingIntent == null) {
            return;
        }
        String msg = "setAlarm:" + pendingIntent.toString() + " time:" + CalendarUtils.formatDuration(alarm / 1000);
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // From Android 12 on, when exact alarms are not permitted the inexact set is used, so
        // delivery may come late; elapsed-realtime alarms do not wake the device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.set(AlarmManager.ELAPSED_REALTIME, alarm, pendingIntent);
        } else {
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME, alarm, pendingIntent);
        }
    }

    private void cancelAlarm(PendingIntent pendingIntent) {
        if (isActivityGone() || pendingIntent == null) {
            return;
        }
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }

    public NewcomerRewardModel getRewardModel() {
        return rewardLiveData.getValue();
    }

    public void release() {
        // The observer reference is kept after removal, so a later registerObserverAndShow does
        // not add it again.
        if (mLifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(mLifecycleObserver);
        }
        PendingIntent n = buildCheckinPendingIntent();
        cancelAlarm(n);
        PendingIntent checkIn = buildNewcomerPendingIntent();
        cancelAlarm(checkIn);
    }

    /**
     * 进入启动该页面展示提现弹窗或者签到弹窗
     */
    public void showOnLaunch(final Activity activity) {
        NewcomerRewardModel model = getRewardModel();
        // The withdrawal popup takes priority when the server marks it active and it has not been
        // shown in this process.
        if (!popupShown && model != null && model.activate) {
            //提现弹窗
            showRewardPopup(activity);
            // Any pending newcomer alarm is paused so it cannot fire over the withdrawal popup;
            // showCheckinOrReward re-arms it afterwards.
            handleNewcomerAlarm();
        } else {
            // Without a cached model the delay flag defaults to false.
            boolean unShowAfterNp = model == null ? false : model.unShowAfterNp;
            showCheckinOrReward(activity, unShowAfterNp);
        }
    }

    /**
     * 独立的提现弹窗
     */
    public void showRewardPopup(final Activity activity) {
        // Marked before the withdrawal call, so a repeat call on another path cannot open it twice
        // even if the callback never arrives.
        popupShown = true;
        QuaroVanManager.getInstance().withdraw(activity, (success, code, msg) -> onRewardPopupResult(activity, success, code, msg));
    }

    /**
     * 取消待触发的新人弹窗定时器，并标记稍后重新设置
     */
    private void handleNewcomerAlarm() {
        // Does nothing when no newcomer alarm is pending, so pendingAlarmReset stays false and
        // nothing is re-armed later.
        if (newcomerAlarmTime > 0) {
            pendingAlarmReset = true;
            newcomerAlarmTime = 0;
            PendingIntent n = buildNewcomerPendingIntent();
            cancelAlarm(n);
        }
    }

    /**
     * 提现弹窗结束后处理签到弹窗
     */
    private void onRewardPopupResult(Activity activity, boolean success, int code, String msg) {
        // Runs whatever the withdrawal outcome; success, code and message are not used.
        showCheckinOrReward(activity, getInstance().getRewardModel() != null && getInstance().getRewardModel().unShowAfterNp);
    }

    public boolean isActivityGone() {
        // Alarm building needs a live Activity context, so every alarm path checks this first.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public void showCheckinOrReward(final Activity activity, boolean unShowAfterNp) {
        NewcomerRewardModel model = getRewardModel();
        // Does nothing while a check-in alarm is pending or check-in is closed; pendingAlarmReset
        // is then also left as is.
        if (checkinAlarmTime == 0 && model != null && model.checkinIsOpen) {
            boolean consume = consumeFirstUnshowCheckin(model.isFirstStatus(), model.unShowAfterNp);
            if (consume) {
                return;
            }
            checkinAlarmTime = 0;
            PendingIntent pe = buildCheckinPendingIntent();
            cancelAlarm(pe);
            if (model.canCheckin()) {
                // With the delay flag, ads are preloaded now and the dialog waits for an alarm
                // after checkinInterval / 3 = 200000 ms (200 seconds).
                if (unShowAfterNp) {
                    //预加载签到广告，稍后再弹签到弹窗
                    PubService.getConfigService().addConfigListener(new ConfigApi.ConfigJsonCallback() {
                        @Override
                        public void onResponse(JSONObject result) {
                            if (result != null && result.optBoolean("isNativefeed")) {
                                PubService.getAdService().showRewardAd(activity, "checkin_nativiefeed");
                            } else {
                                PubService.getAdService().showBannerAd(activity, "checkin_newfeed");
                            }
                        }
                    });
                    checkinAlarmTime = SystemClock.elapsedRealtime() + checkinInterval / 3;
                    setAlarm(checkinAlarmTime, buildCheckinPendingIntent());
                } else {
                    if (!isCheckinV1()) {
                        NewcomerCheckinDialog.start(activity, false);
                    } else {
                        NewcomerCheckinDialogV1.startDialog(activity, false);
                    }
                }
            } else {
                scheduleNextCheckin();
            }

            // Re-arms the newcomer alarm paused by handleNewcomerAlarm, 10 minutes after this
            // point instead of its old time.
            if (pendingAlarmReset) {
                pendingAlarmReset = false;
                scheduleCheckinAlarm();
            }
        }
    }

    private boolean consumeFirstUnshowCheckin(boolean firstStatus, boolean unShowAfterNp) {
        //非新人且配置了unShowAfterNp时，首次跳过签到弹窗并移除前后台监听，只生效一次
        if (!firstStatus && unShowAfterNp && MMKV.defaultMMKV().decodeInt("firstUnShowCheckIn4unShowAfterNp") == 0) {
            MMKV.defaultMMKV().encode("firstUnShowCheckIn4unShowAfterNp", 1);
            if (mLifecycleObserver != null) {
                // Removing the observer stops foreground-triggered popups for the rest of the
                // process.
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(mLifecycleObserver);
            }
            return true;
        }
        return false;
    }

    public void scheduleNextCheckin() {
        NewcomerRewardModel model = getRewardModel();
        // Any earlier check-in alarm is cancelled and the deadline cleared first, so at most one
        // is pending after this call.
        PendingIntent pe = buildCheckinPendingIntent();
        cancelAlarm(pe);
        checkinAlarmTime = 0;
        if (model == null) {
            return;
        }
        if (!model.isAutoEjectWindow) {
            //后台未开启自动弹出
            return;
        }
        // The wait is never shorter than checkinInterval: a 120-second countdown (120000 ms) is
        // raised to 600000 ms, while a 900-second one stays 900000 ms.
        long countdown = model.checkinCountdown * 1000L;
        long interval = checkinInterval;
        if (countdown < interval) {
            countdown = interval;
        }
        // With fewer than 7 kept days and no check-ins left, the wait is the longer of the rest of
        // today and the countdown. For example, 3 hours to midnight gives 10800000 ms against
        // 600000 ms, so the alarm is set for just after midnight.
        if (model.checkinKeepDays < 7 && (model.checkinRemain <= 0)) {
            // 签到次数用完，需要到次天打开签到弹窗
            long untilTomorrow = CalendarUtils.getTodayEndMillis() - System.currentTimeMillis();
            long delay = untilTomorrow > countdown ? untilTomorrow : countdown;
            checkinAlarmTime = SystemClock.elapsedRealtime() + delay;
            setAlarm(checkinAlarmTime, buildCheckinPendingIntent());
        } else if (model.checkinRemain > 0) {
            // 还有签到次数，可以继续签到
            checkinAlarmTime = SystemClock.elapsedRealtime() + countdown;
            setAlarm(checkinAlarmTime, buildCheckinPendingIntent());
        }
    }
}
