/*
 * Builds one analytics event about an ad action and posts it as JSON through ApiClient. A reporter
 * is filled either by the parameterized create, using request params and an AdInfo, or by chained
 * setters. report then copies every field into an ActionReport and sends it. The methodNameList
 * holds the dedup state: report skips any methodName already in it. clone hands the copy that same
 * list, so reporters cloned from one another send each method name at most once between them.
 */
package com.adsdk.reward.data.model;

import android.os.SystemClock;
import android.text.TextUtils;

import app.sdk.core.ads.report.bean.ActionReport;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.network2.ApiClient;

import app.net.HttpCallbacks;

import app.ads8.JsonUtils;

public class AdEventReporter {
    /**
     * Uptime in milliseconds, set only by the parameterized create; it stays 0 for reporters made
     * by the no-arg create or by clone.
     */
    private long beginTime;
    private String requestId;
    private String code;
    private String codeId;
    private String className;
    private String methodName;
    private String extValue;
    private String taskId;
    private String paramValue;
    private String returnValue;
    private String platform;
    private String actionId;
    private int type;
    private String ecpm;
    private Map<String, Object> collectInfo;
    /**
     * Method names already reported; it can be shared between reporters, see clone and report.
     */
    private List<String> methodNameList;

    private int loadSecond;
    private String source;

    private AdEventReporter() {
        // Starts each standalone reporter with an empty list, so its first report is never
        // skipped.
        methodNameList = new ArrayList<>();
    }

    public static AdEventReporter create() {
        return new AdEventReporter();
    }

    public static AdEventReporter create(RewardAdParams rewardAdParams, int type, AdInfo ad) {
        AdEventReporter reporter = new AdEventReporter();

        reporter.actionId = rewardAdParams.getActionId();
        reporter.taskId = rewardAdParams.getTaskId();
        reporter.code = rewardAdParams.getAdCode();
        reporter.type = type;
        // uptimeMillis is monotonic, so differences taken from getBeginTime measure elapsed time
        // unaffected by wall-clock changes.
        reporter.beginTime = SystemClock.uptimeMillis();

        // A null ad leaves codeId and platform null, while rewardAdParams is read unconditionally
        // and so must not be null.
        if (ad != null) {
            reporter.codeId = ad.getAdId();
            reporter.platform = ad.getChannel();
        }
        return reporter;
    }

    @Override
    public AdEventReporter clone() {

        // The copy receives the same methodNameList reference rather than a new list, so a name
        // reported by either instance is skipped by the other. type, beginTime, loadSecond and
        // source are not carried over and keep their defaults.
        return AdEventReporter.create()
                .codeId(codeId)
                .actionId(actionId)
                .taskId(taskId)
                .className(className)
                .methodName(methodName)
                .paramValue(paramValue)
                .returnValue(returnValue)
                .code(code)
                .platform(platform)
                .extValue(extValue)
                .ecpm(ecpm)
                .requestId(requestId)
                .methodList(methodNameList)
                .collectInfo(collectInfo)
                ;

    }

    public long getBeginTime() {
        return beginTime;
    }

    public String getRequestId() {
        return requestId;
    }

    public AdEventReporter requestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public AdEventReporter actionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public AdEventReporter className(String className) {
        this.className = className;
        return this;
    }

    public AdEventReporter methodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    public AdEventReporter paramValue(String paramValue) {
        this.paramValue = paramValue;
        return this;
    }

    public AdEventReporter returnValue(String returnValue) {
        this.returnValue = returnValue;
        return this;
    }

    public AdEventReporter code(String code) {
        this.code = code;
        return this;
    }

    public AdEventReporter codeId(String codeId) {
        this.codeId = codeId;
        return this;
    }

    public AdEventReporter taskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public AdEventReporter platform(String platform) {
        this.platform = platform;
        return this;
    }

    public int getType() {
        return type;
    }

    public AdEventReporter extValue(String extValue) {
        this.extValue = extValue;
        return this;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getPlatform() {
        return platform;
    }

    public AdEventReporter ecpm(String ecpm) {
        this.ecpm = ecpm;
        return this;
    }

    public String getEcpm() {
        return ecpm;
    }

    /**
     * Stores the given list itself; if it is null, the next report throws inside its try block and
     * nothing is sent.
     */
    public AdEventReporter methodList(List methodNameList) {
        this.methodNameList = methodNameList;
        return this;
    }

    public AdEventReporter collectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        return this;
    }

    public void report() {

        try {

            // each method is reported only once per shared method list
            if (methodNameList.contains(methodName)) {
                return;
            }
            // The name is recorded before the request is built, so a later exception in this block
            // still marks it as reported.
            methodNameList.add(methodName);

            ActionReport baseReport = new ActionReport();
            baseReport.setCodeId(codeId);
            baseReport.setActionId(actionId);
            baseReport.setTaskId(taskId);
            baseReport.setClassName(className);
            baseReport.setMethodName(methodName);
            // A paramValue that JsonUtils reports blank is sent as an empty string, while the
            // other string fields pass through as they are, null included.
            baseReport.setParamValue(JsonUtils.isBlank(paramValue) ? "" : paramValue);
            baseReport.setReturnValue(returnValue);
            baseReport.setCode(code);
            baseReport.setPlatform(platform);
            baseReport.setExtValue(extValue);
            baseReport.setSource(source);
            // ecpm and requestId are set only when non-empty, so null and empty values both leave
            // whatever the ActionReport holds by default.
            if (!TextUtils.isEmpty(ecpm)) {
                baseReport.setEcpm(ecpm);
            }

            if (!TextUtils.isEmpty(requestId)) {
                baseReport.setRequestId(requestId);
            }
            baseReport.setLoadSecond(loadSecond);
            baseReport.setCollectInfo(collectInfo);

            // The response body is ignored and report does not wait for it.
            ApiClient.getInstance().postModel(baseReport.toJsonObj(), new HttpCallbacks.ResponseCallback<JSONObject>() {
                @Override
                public void onResponse(JSONObject result) {

                }
            }, null);
        } catch (Exception e) {
            // Any exception in building or posting is printed and swallowed, so callers never see
            // a failure.
            e.printStackTrace();
        }
    }

    public AdEventReporter loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        return this;
    }

    public AdEventReporter source(String source) {
        this.source = source;
        return this;
    }
}
