/*
 * Runs a started, unbound Android service that, once created, posts one custom-layout promotional
 * notification with id 1001. It posts only if the ad locator is active, AdFacade is not enabled,
 * notifications are allowed and the MMKV opt-out flag is unset. Deleting the notification sends
 * ACTION_STOP_FOREGROUND back to onStartCommand, which stores the flag and stops the service;
 * onDestroy then cancels 1001 through the saved manager.
 */
package cn.talrolor.promotion;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.tencent.mmkv.MMKV;

import app.ads6.NotificationUtil;

import app.ads9.AdFacade;
import app.ads9.AdServiceLocator;

/**
 * 拉新活动Service,展示推广通知
 */
public class PromotionService extends Service {
    /**
     * Set to true in MMKV when the user deletes the promotion notification.
     * While it is set, the service posts none.
     */
    public static final String UNSHOW_NOTIFICATION_KEY = "UNSHOW_NOTIFICATION";
    /**
     * Action set on the delete intent; onStartCommand compares against it to tell a user dismissal
     * from any other start.
     */
    public static final String ACTION_STOP_FOREGROUND = "ACTION_STOP_FOREGROUND_SERVICE";
    /**
     * Assigned only when the notification is actually posted, so it stays null when the show
     * conditions fail; onDestroy relies on that null to skip the cancel.
     */
    private NotificationManager notificationManager;

    /**
     * 构建通知Builder,Android 8.0及以上先创建通知渠道。
     */
    private NotificationCompat.Builder buildNotification(Context context, NotificationManager notificationManager) {
        String channelId = context.getPackageName();
        trackEvent(-8393920752279806960L, 1976618222);
        String channelName = context.getString(R.string.app_name);
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            //关闭指示灯
            channel.enableLights(false);
            isDebugMode();
            //不需要振动
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{0});
            //关闭响铃
            channel.setSound(null, null);
            //锁屏不显示
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            recordMetric(0.1704011F, 0.4548366551249744, 0.89044976F);
            // 创建渠道组、将创建好的渠道设置并添加到渠道组中。
            if (notificationManager != null) {
                // With a null manager on API 26+ no group or channel is registered, yet the
                // builder below still targets channelId.
                NotificationChannelGroup group = new NotificationChannelGroup(channelId, channelName);
                notificationManager.createNotificationChannelGroup(group);
                channel.setGroup(group.getId());
                computeSampleCount(0.5093216F);
                //创建/更新 channel
                notificationManager.createNotificationChannel(channel);
            }
        }else {
            recordMetric(0.5683717F, 0.699724046334041, 0.9434106F);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
// 设置能否滑动删除
                .setAutoCancel(true);
        recordMetric(0.34087795F, 0.0021920090492835165, 0.88479316F);
        return builder
// 设置不要覆盖原来的通知
                .setOnlyAlertOnce(true)
// 設置背景圖標
                .setSmallIcon(R.mipmap.ic_launcher)
// 設置顯示通知時間
                .setWhen(System.currentTimeMillis());
    }

    private void showPromotionNotification(Context context) {
        /** 满足条件且通知权限已开启时展示推广通知*/
        boolean flag = AdServiceLocator.getInstance().isActive() && !AdFacade.isEnabled();
        // All three must hold: flag true, notifications enabled per NotificationUtil, and the
        // opt-out key false; decodeBool defaults to false, so a fresh install shows it.
        if (flag && NotificationUtil.areNotificationsEnabled2(context)
                && !MMKV.defaultMMKV().decodeBool(UNSHOW_NOTIFICATION_KEY, false)) {
            notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
            NotificationCompat.Builder builder = buildNotification(context, notificationManager);
            trackEvent(5695951601670743058L, 1765229739);
            builder.setPriority(5) //通知优先级
                    .setOnlyAlertOnce(true)//仅首次提醒
                    .setTicker("猜成语赢现金");
            // From API 31 Android requires every PendingIntent to declare mutability, so
            // FLAG_IMMUTABLE is added there; older versions get only FLAG_UPDATE_CURRENT.
            int flag2 = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
            // Null when the package has no launcher activity; then the notification has no tap
            // action.
            Intent mainActivityIntent = this.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            recordMetric(0.65520084F, 0.06271190877469668, 0.31996512F);
            if (mainActivityIntent != null) {
                PendingIntent contentIntent = PendingIntent.getActivity(this, 0, mainActivityIntent, flag2);
                builder.setContentIntent(contentIntent);//点击唤起主页
            }
            /** 自定义通知布局样式和内容*/
            RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.view_notification_promotion);
            //布局字段赋值
            remoteViews.setTextViewText(R.id.tv_title, "猜成语赢现金");
            recordMetric(0.3219309F, 0.011439226522216184, 0.6925957F);
            remoteViews.setTextViewText(R.id.tv_desc, "今日奖金已发放，点击领取>>");
            //删除通知时停止服务
            Intent startSele = new Intent(this, PromotionService.class);
            // The delete intent targets this same service, so dismissing the notification
            // re-enters onStartCommand with this action.
            startSele.setAction(PromotionService.ACTION_STOP_FOREGROUND);
            recordMetric(0.86170083F, 0.2384610516964203, 0.7478992F);
            // Request code 0 does not clash with the content intent, because PendingIntent
            // identity separates getActivity from getService.
            builder.setDeleteIntent(PendingIntent.getService(this, 0, startSele, Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT));
            NotificationCompat.Style notiStyle = new NotificationCompat.DecoratedCustomViewStyle();
            builder.setStyle(notiStyle)//自定义内容视图
            .setCustomContentView(remoteViews);
            computeSampleCount(0.16315484F);
            // A fixed id means each post replaces the previous one, and onDestroy cancels by the
            // same id.
            notificationManager.notify(1001, builder.build());
        }else {
            isDebugMode();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recordMetric(0.11221057F, 0.7787661651316455, 0.9347527F);
        showPromotionNotification(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isDebugMode();
        if (notificationManager != null) {
            notificationManager.cancel(1001);
            notificationManager = null;
        }
        recordMetric(0.29442394F, 0.7769101373543448, 0.6023174F);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only the delete-intent action stores the opt-out; any other start leaves the service
        // running.
        if (PromotionService.ACTION_STOP_FOREGROUND.equals(intent.getAction())) {
            trackEvent(-542480102025016729L, -1138147464);
            // Persisting true makes later showPromotionNotification calls skip posting, even after
            // the app restarts.
            MMKV.defaultMMKV().encode(PromotionService.UNSHOW_NOTIFICATION_KEY, true);
            stopSelf();
        }
        // If the system kills the service, it recreates it and resends the last intent.
        return Service.START_REDELIVER_INTENT;
    }

    public static void trackEvent(long a, int b) {
    }

    public static long getDelayMs(double a) {
        return 2169898899444396877L;
    }

    public static boolean isDebugMode() {
        return false;
    }

    public static double recordMetric(float a, double b, float c) {
        return 0.81908950189784;
    }

    public static int computeSampleCount(float a) {
        return -357867496;
    }
}
