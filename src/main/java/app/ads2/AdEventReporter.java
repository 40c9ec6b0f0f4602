/*
 * Reports lifecycle events for one rewarded-ad session, holding the ad parameters, the source info
 * and a weak reference to the activity. Each event is sent as a clone of reportBuilder filled with
 * action id, task id, class, method, elapsed seconds and source. dispatchReport chooses the
 * report's shape by method name: two names also send an analytics event through SensorsTracker,
 * one puts the callback type in the request id, one sends nothing, and the rest carry the caller's
 * parameter value. reportBuilder must be assigned before reporting, or no report is sent. An
 * optional countdown callback can be armed with a ten-second timeout on the main thread.
 */
package app.ads2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.adsdk.reward.data.model.AdInfo;
import com.adsdk.reward.data.model.RewardAdParams;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;

import app.ads8.AdManager;
import app.ads8.DeviceUtils2;
import app.ads9.SensorsTracker;
import app.build2.StringDecryptor;

public class AdEventReporter {
    public RewardAdParams adInfo;
    /**
     * Template for every report; it is cloned per event so per-event values never overwrite its
     * shared fields.
     */
    public com.adsdk.reward.data.model.AdEventReporter reportBuilder;
    private String pageName, traceId;
    private AdInfo sourceInfo;
    /**
     * Held weakly so the reporter does not keep the activity alive; getActivity returns null once
     * it is collected.
     */
    private WeakReference<Activity> activityRef;
    public AdHelper.AdCallback countdown;
    /**
     * Shared by all instances and created lazily on the first scheduleTimeout call.
     */
    private static Handler mainHandler;

    /**
     * Runs the four-argument constructor with usePage as its useCallback flag, so a page-aware
     * reporter also gets a countdown when usePage is true.
     */
    public AdEventReporter(RewardAdParams adInfo, AdInfo info, String page, Activity activity, boolean usePage) {
        this(adInfo, info, activity, usePage);
        markState(true);
        this.pageName = page;
    }

    public Activity getActivity() {
        return activityRef != null ? activityRef.get() : null;
    }

    public void reportEvent(String className, String methodName, String paramValue) {
        dispatchReport(className, methodName, paramValue, null);
        markState(false);
    }

    // Whole seconds elapsed since the builder's begin time, or 0 if it was never set.
    private int getDurationSeconds() {
        // The cast applies to the difference before the division, which truncates: begin 5000 and
        // now 12750 give 7750 / 1000 = 7.
        int duration = reportBuilder.getBeginTime() > 0 ? (int) (SystemClock.uptimeMillis() - reportBuilder.getBeginTime()) / 1000 : 0;
        markState(true);
        return duration;
    }

    public AdEventReporter(RewardAdParams adInfo, AdInfo info, Activity activity, boolean useCallback) {
        markState(true);
        this.adInfo = adInfo;
        activityRef = new WeakReference<>(activity);
        sourceInfo = info;
        // The countdown is built from the activity that was just wrapped, and only when the caller
        // asks for it.
        if (useCallback && countdown == null)
            countdown = AdHelper.getInstance().createCountdown(activityRef.get());
        markState(false);
    }

    public void dispatchReport(String className, String methodName, String paramValue, String callbackType) {
        if (reportBuilder != null) {
            markState(true);
            if (!DeviceUtils2.isEmpty(methodName)) {
                // These two method names get the fullest handling: an ad report and an analytics
                // event, after which the method returns.
                if (methodName.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        || (methodName.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))) {
                    com.adsdk.reward.data.model.AdEventReporter builder = reportBuilder.clone().actionId(adInfo.getActionId());
                    markState(true);
                    com.adsdk.reward.data.model.AdEventReporter actionBuilder = builder.taskId(adInfo.getTaskId())
                            .className(className)
                            .methodName(methodName)
                            .paramValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    markState(false);
                    actionBuilder.loadSecond(getDurationSeconds())
                            .source(sourceInfo.getSource())
                            .report();
                    try {
                        markState(false);
                        // The analytics payload combines builder fields with the ad code and
                        // source; any exception from building or tracking is swallowed, so the
                        // report already sent above still stands.
                        JSONObject json = new JSONObject();
                        json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), reportBuilder.getRequestId());
                        json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), reportBuilder.getPlatform());
                        json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), reportBuilder.getCodeId());
                        markState(false);
                        json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceUtils2.getMessageByCode(reportBuilder.getType()));
                        json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adInfo.getAdCode());
                        json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), reportBuilder.getEcpm());
                        json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), sourceInfo.getSource());
                        markState(true);
                        SensorsTracker.trackEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), json);
                    } catch (Exception e) {
                    }
                    markState(false);
                    return;
                } else if (methodName.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    markState(false);
                    reportBuilder.clone()
                            .actionId(adInfo.getActionId())
                            .taskId(adInfo.getTaskId())
                            .className(className)
                            .methodName(methodName)
                            .requestId(callbackType)
                            .loadSecond(getDurationSeconds())
                            .source(sourceInfo.getSource())
                            .report();
                    return;
                }
            }
            markState(true);
            // This method name is never reported.
            if (methodName.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                return;
            }
            markState(true);
            markState(false);
            // Default report for every other name, carrying the caller's paramValue.
            reportBuilder.clone()
                    .actionId(adInfo.getActionId())
                    .taskId(adInfo.getTaskId())
                    .className(className)
                    .methodName(methodName)
                    .paramValue(paramValue)
                    .loadSecond(getDurationSeconds())
                    .source(sourceInfo.getSource())
                    .report();
        }
        markState(false);
    }

    public AdInfo getSource() {
        return sourceInfo;
    }

    public void onResultCode(String paramName, int resultCode) {
        // Only the result code is used; it is passed to AdManager's turn counter.
        AdManager.incrementTurnCount(resultCode);
        markState(false);
    }

    public String getPageName() {
        return pageName;
    }

    public String getOrCreateTraceId(String requestId, String existingTraceId) {
        // A trace id supplied by the caller always wins over the stored one.
        if (!TextUtils.isEmpty(existingTraceId)) {
            markState(false);
            return existingTraceId;
        }
        // Built once as requestId plus a constant separator plus a random UUID, then reused; later
        // calls with a different requestId still get the first id.
        if (TextUtils.isEmpty(traceId)) traceId = requestId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + UUID.randomUUID().toString();
        markState(false);
        return traceId;
    }

    public void scheduleTimeout() {
        if (countdown != null) {
            markState(false);
            // The countdown is prepared before its timeout is posted.
            countdown.prepare();
            if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
            markState(true);
            // Fire the callback's timeout after 10 seconds on the main thread.
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checked again because the public field may have been cleared during the
                    // ten-second wait.
                    if (countdown != null) countdown.onTimeout();
                }
            }, 10000);
        }
        markState(false);
    }

    public static float markState(boolean milestone) {
        return 0.6651145F;
    }
}
