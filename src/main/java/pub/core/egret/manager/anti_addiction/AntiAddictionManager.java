/*
 * Enforces play-time limits for minors. start fetches a remote config and, only when its
 * antiAddiction flag is true, asks the server whether the member is identity-verified and adult.
 * Unverified members are sent to the real-name screen. Verified minors get a process-lifecycle
 * observer that rechecks on each foreground and cancels the pending alarm on each background.
 * checkPlayState either shows the limit screen, arms an alarm for the rest of the check interval,
 * or calls syncGameTime, whose reply resets the lastPlayTime/elapsedStart clock pair and arms the
 * next alarm. All state lives in the one shared instance.
 */
package pub.core.egret.manager.anti_addiction;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.network.request.RequestBuilder;

import java.util.Calendar;

import org.json.JSONObject;

import pub.core.egret.service.AntiAddictionService;
import pub.core.egret.ui.anti_addiction.AntiAddictionActivity;
import pub.core.egret.ui.anti_addiction.RealNameAuthActivity;

import app.config3.PullUpConfigApi;

import pub.sdk.PubService;

public class AntiAddictionManager {

    private final String tag = getClass().getSimpleName();
    private Activity activity;
    /**
     * Wall-clock millis anchor taken from the sync reply, or from the device clock. It is zero
     * until the first sync. The current time is estimated as lastPlayTime plus the elapsedRealtime
     * gained since elapsedStart.
     */
    private long lastPlayTime;
    /**
     * Monotonic elapsedRealtime recorded at the last sync, so device clock changes do not shift
     * measured play time.
     */
    private long elapsedStart;
    // 检查间隔（毫秒）
    private long checkInterval = 5 * 60 * 1000;
    /**
     * Cleared at the start of every sync, so a failed request cannot leave an earlier true in
     * place.
     */
    private boolean antiAddiction = false;

    private LifecycleObserver lifecycleObserver;

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built object.
     */
    private static volatile AntiAddictionManager instance;
    public static AntiAddictionManager getInstance() {
        if (instance == null) {
            synchronized (AntiAddictionManager.class) {
                if (instance == null) {
                    instance = new AntiAddictionManager();
                }
            }
        }
        return instance;
    }

    /**
     * The activity is kept for starting screens and for reaching AlarmManager, so it must be set
     * before any other method runs.
     */
    public void start(Activity activity, AntiAddictionCallback callback) {
        this.activity = activity;
        PullUpConfigApi.getInstance().fetch(config -> checkIdentity(callback, config));
    }

    private void checkIdentity(AntiAddictionCallback callback, JSONObject config) {
        if (config != null && config.optBoolean("antiAddiction")) {
            RequestBuilder.getBuilderWithUrl(PubService.getWebService().getServiceUrl(), "game/member-identity/member-identity")
                    .send(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onSuccess(JSONObject response) {
                            super.onSuccess(response);
                            // 是否实名认证
                            if (response != null) {
                                if (!response.optBoolean("isIdentity")) {
                                    activity.startActivity(new Intent(activity, RealNameAuthActivity.class));
                                } else {
                                    watchLifecycle(response.optBoolean("is18"));
                                }
                            }
                        }

                        @Override
                        public void onFinish(boolean success) {
                            super.onFinish(success);
                            // onFinish runs on success and on failure, so the caller always
                            // continues, even after the real-name screen opens.
                            callback.onComplete();
                        }
                    });
        } else {
            // The callback also runs at once when the config is null or the limit is disabled.
            callback.onComplete();
        }
    }

    /**
     * Adults return here, so no observer, alarm or sync is ever set up for them.
     */
    public void watchLifecycle(boolean is18) {
        if (is18)
            return;
        // 监听生命周期
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver = new LifecycleObserver() {

            // 应用进入前台
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                checkPlayState();
            }

            // 应用进入后台
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                // 停止计时器
                cancelAlarm();
            }
        });
        checkPlayState();
    }

    // 检查是否防沉迷以及宵禁
    private void checkPlayState() {
        long last = System.currentTimeMillis();
        // The device clock is checked first. Later steps use the estimate based on the server
        // anchor.
        if (isCurfew(last)) {
            showLimitActivity();
        } else if (lastPlayTime > 0) {
            // Example: the anchor is 21:50 and 240 s have elapsed. The estimate is 21:54, which is
            // not curfew, and 240 000 ms is below 300 000 ms, so the alarm is set 60 s from now.
            // After 360 s the method syncs instead.
            long duration = (SystemClock.elapsedRealtime() - elapsedStart) / 1000;
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(lastPlayTime);
            cal.add(Calendar.SECOND, (int) duration);
            // 如果上次游戏结束时间+游戏时间处于宵禁时间范围
            if (isCurfew(cal.getTimeInMillis())) {
                showLimitActivity();
            } else {
                if (duration * 1000 < checkInterval) {
                    scheduleAlarm(SystemClock.elapsedRealtime() + (checkInterval - duration * 1000));
                } else {
                    syncGameTime();
                }
            }
        } else {
            // There is no anchor before the first sync, so the first check always reports to the
            // server.
            syncGameTime();
        }
    }

    public void syncGameTime() {
        antiAddiction = false;
        // 游戏时长
        int time = elapsedStart > 0 ? (int) ((SystemClock.elapsedRealtime() - elapsedStart) / 1000 / 60) : 0;
        RequestBuilder.postBuilderWithUrl(PubService.getWebService().getServiceUrl(), "game/game-time/game-time")
                .addParam("minute", time)
                .send(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject response) {
                        elapsedStart = SystemClock.elapsedRealtime();
                        // optLong returns 0 when the key is absent. A null response falls back to
                        // the device clock.
                        lastPlayTime = response != null ? response.optLong("1661852409077") : System.currentTimeMillis();

                        super.onResponse(response);
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        // 是否防沉迷
                        antiAddiction = response != null && response.optBoolean("isantiaddiction");
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        // 网络连接失败后重新计算游戏时间
                        long diff = SystemClock.elapsedRealtime() - elapsedStart;
                        if (diff >= checkInterval) {
                            if (lastPlayTime > 0) {
                                lastPlayTime += diff;
                            } else {
                                lastPlayTime = System.currentTimeMillis();
                            }
                            elapsedStart = SystemClock.elapsedRealtime();
                        }
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        // The curfew check covers both the anchor and the device clock. A
                        // server-side limit then shows screen type 1 instead of the curfew screen.
                        if (isCurfew(lastPlayTime) || isCurfew(System.currentTimeMillis())) {
                            showLimitActivity();
                        } else if (antiAddiction) {
                            AntiAddictionActivity.start(activity, 1);
                        } else {
                            Calendar cal = Calendar.getInstance();
                            cal.setTimeInMillis(lastPlayTime);
                            // 宵禁开始时间
                            cal.set(Calendar.HOUR_OF_DAY, 22);
                            cal.set(Calendar.MINUTE, 0);
                            cal.set(Calendar.SECOND, 0);
                            cal.set(Calendar.MILLISECOND, 0);
                            // 获取距离宵禁开始的时间
                            long offset = cal.getTimeInMillis() - lastPlayTime;
                            // 最长检查间隔
                            if (offset > checkInterval) {
                                offset = checkInterval;
                            }
                            scheduleAlarm(elapsedStart + offset);
                        }
                    }
                });
    }

    // 判断最近一次游戏时间是否处于宵禁时间范围（22:00-8:00）
    private boolean isCurfew(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        return hour < 8 || hour > 21;
    }

    // 启动计时器
    private void scheduleAlarm(long time) {
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        PendingIntent intent = createAlarmIntent();
        // 是否能使用确切告警
        if (Build.VERSION.SDK_INT >= 31 && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.set(AlarmManager.ELAPSED_REALTIME, time, intent);
        } else {
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME, time, intent);
        }
    }

    // 取消计时器
    private void cancelAlarm() {
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        PendingIntent intent = createAlarmIntent();
        alarmManager.cancel(intent);
    }

    /**
     * Rebuilding the same intent with request code 0 gives cancelAlarm a PendingIntent that
     * matches the scheduled one. API 31 and later require an explicit mutability flag.
     */
    private PendingIntent createAlarmIntent() {
        Intent intent = new Intent(activity, AntiAddictionService.class);
        return PendingIntent.getService(activity, 0, intent, Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT : PendingIntent.FLAG_ONE_SHOT);
    }

    private void showLimitActivity() {
        // Type 2 is the curfew screen. Type 1 is used when the server reports the limit.
        AntiAddictionActivity.start(activity, 2);
    }

    public interface AntiAddictionCallback {
        void onComplete();
    }

}
