/*
 * Collects the answers of several ad sources requested side by side for one placement, then picks
 * one source and reports the outcome. Each source's callback reaches onAdResponse. That method
 * records the response, its result text and error codes, and counts down the remaining counter.
 * When the counter reaches zero, it removes this runnable from the main handler and calls run()
 * directly. onComplete acts only once, guarded by the pending flag. It draws a configured winner
 * from positionUnits, picks the actual source from the responses, fills reportData and then calls
 * the Listener.
 */
package ad.helper;

import android.text.TextUtils;

import com.vivo.ad.model.PositionUnit;
import com.vivo.mobilead.model.UnionReportData;

import callback.AdCallback;
import ad.constants.SdkConstants.AdCodes;
import task.SafeRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

public class AdLoader<T> extends SafeRunnable implements AdCallback, ad.callback.AdCallback {
    private static final String TAG = AdLoader.class.getSimpleName();
    /**
     * 广告请求超时提示
     */
    private String failMessage = "请求耗费时间太长，请检查网络状态是否良好";

    /**
     * 广告请求超时错误码
     */
    private int failCode = 40213;

    /**
     * 广告结果
     */
    private HashMap<Integer, String> resultMap = new HashMap<>();

    /**
     * May stay null; onComplete then still fills reportData but calls nothing.
     */
    private Listener listener;

    /**
     * 多平台配置，key：sdkId，value：PositionUnit
     */
    private HashMap<Integer, PositionUnit> positionUnits;

    /**
     * 多平台广告
     */
    private HashMap<Integer, T> sourceMap;
    /**
     * 待并列请求的广告source数量
     */
    private AtomicInteger remaining;

    /**
     * 请求没有返回前，状态是true，回调completed后状态是false，防止延时出现后重复调用completed。
     */
    private volatile boolean pending = true;
    /**
     * 广告响应
     */
    private List<AdResponse> responses = new ArrayList<>(2);

    /**
     * 广告请求上报参数（客户端上报）
     */
    private UnionReportData reportData;

    /**
     * Source ids in preference order, taken from the AdConfig2 source's response; chooseAcSdk
     * tries them first, in this order.
     */
    private int[] preferredIds;

    public AdLoader(HashMap<Integer, PositionUnit> positionUnits, HashMap<Integer, T> sourceMap,
                    String reqId, String posId) {
        this.positionUnits = positionUnits;
        this.sourceMap = sourceMap;
        // One count per source. With an empty source map it starts at zero, so decrementAndGet
        // never returns zero and onAdResponse never triggers completion itself.
        remaining = new AtomicInteger(this.sourceMap.size());
        reportData = buildReportData(reqId, posId);
        // Pre-fills every source with a failure entry carrying the timeout message, so a source
        // that never answers still appears in the final result string.
        fillResultMap(sourceMap);
    }

    /**
     * A lower priority number ranks higher, and only units sharing the lowest number take part. A
     * single such unit wins whatever its factor.
     */
    private void chooseWinSdk() { // 取优先级最高的广告sdk，按factor权重随机选取.
        int highPriority = 10000000;
        for (Map.Entry<Integer, PositionUnit> integerPositionUnitEntry : positionUnits.entrySet()) {
            int priority = integerPositionUnitEntry.getValue().priority;
            if (highPriority > priority) {
                highPriority = priority;
            }
        }
        float totalWeight = 0.0F;
        List<PositionUnit> positionUnitList = new ArrayList<>();
        for (Map.Entry<Integer, PositionUnit> integerPositionUnitEntry : positionUnits.entrySet()) {
            PositionUnit positionUnit = integerPositionUnitEntry.getValue();
            if (positionUnit.priority == highPriority) {
                totalWeight += positionUnit.showFactor;
                positionUnitList.add(positionUnit);
            }
        }
        // Stays -1 when positionUnits is empty, or when several top units have factors summing to
        // zero.
        int winSdk = -1;
        if (positionUnitList.size() == 1) {
            winSdk = positionUnitList.get(0).sourceType;
        } else if (totalWeight > 0) {
            // Example: factors 0.6 and 0.4 give a draw of 0..99. The running sum reaches 60 after
            // the first unit, so draws 0..60 pick it and 61..99 pick the second. Each step
            // truncates the sum to int.
            int targetValue = new Random().nextInt((int) (totalWeight * 100f));
            int totalWeight2 = 0;
            for (PositionUnit next : positionUnitList) {
                totalWeight2 += next.showFactor * 100f;
                if (targetValue <= totalWeight2) {
                    winSdk = next.sourceType;
                    break;
                }
            }
        }
        // Only recorded in the report; the source actually used comes from chooseAcSdk.
        reportData.winSdk = winSdk;
    }

    /**
     * Replaces the counter instead of changing it, so decrements already made on the old counter
     * are lost; call it before responses arrive.
     */
    public void resetRemaining(int count) {
        remaining = new AtomicInteger(count);
    }

    /**
     * Tries the first preferred id, in preferredIds order, that has a successful response. Next it
     * makes a weighted pick among successful responses. Last it takes the first response received
     * even if it failed, which onComplete then reports as a failure. With no responses it returns
     * whatever acWinSdk already holds.
     */
    private int chooseAcSdk() {
        if (responses.size() > 0) {
            int acWinSdk = -1;
            if (preferredIds != null && preferredIds.length > 0) {
                for (int preferredId : preferredIds) {
                    for (AdResponse response : responses) {
                        if (response.isSuccess() && response.getSdkId() == preferredId) {
                            acWinSdk = response.getSdkId();
                            break;
                        }
                    }
                    if (acWinSdk != -1) {
                        break;
                    }
                }
            }
            if (acWinSdk != -1) {
                reportData.acWinSdk = (acWinSdk);
            } else {
                reportData.acWinSdk = (pickByWeight(responses));
                if (reportData.acWinSdk == -1) {
                    reportData.acWinSdk = (responses.get(0).getSdkId());
                }
            }
        }
        return reportData.acWinSdk;
    }

    private UnionReportData buildReportData(String reqId, String posId) {
        UnionReportData reportData = new UnionReportData();
        reportData.reqId = (reqId);
        reportData.posId = (posId);
        return reportData;
    }

    /**
     * Same rule as chooseWinSdk, but only over successful responses that have a configured unit.
     * It returns the unit's sourceType, or -1 when none qualify or their factors sum to zero.
     */
    private int pickByWeight(List<AdResponse> responses) {
        if (responses != null && responses.size() > 0) {
            int highPriority = Integer.MAX_VALUE;
            List<PositionUnit> positionUnitList = new ArrayList<>();
            for (AdResponse response : responses) {
                PositionUnit unit = positionUnits.get(response.getSdkId());
                if (response.isSuccess() && unit != null) {
                    positionUnitList.add(unit);
                    if (highPriority > unit.priority) {
                        highPriority = unit.priority;
                    }
                }
            }
            if (positionUnitList.size() > 0) {
                float totalFactor = 0;
                List<PositionUnit> highPriorityUnits = new ArrayList<>();
                for (PositionUnit unit : positionUnitList) {
                    if (unit.priority == highPriority) {
                        totalFactor += unit.showFactor;
                        highPriorityUnits.add(unit);
                    }
                }

                if (highPriorityUnits.size() == 1) {
                    return highPriorityUnits.get(0).sourceType;
                } else if (totalFactor > 0) {
                    int targetValue = new Random().nextInt((int) (totalFactor * 100));
                    int curValue = 0;
                    for (PositionUnit unit : highPriorityUnits) {
                        curValue += (unit.showFactor * 100);
                        if (targetValue <= curValue) {
                            return unit.sourceType;
                        }
                    }
                }
            }
        }
        return -1;
    }

    private void fillResultMap(HashMap<Integer, T> sourceMap) {
        if (sourceMap != null) {
            for (Map.Entry<Integer, T> entry : sourceMap.entrySet()) {
                resultMap.put(entry.getKey(), entry.getKey() + ":"
                        + AdCodes.ResultStatus.FAILURE
                        + ":" + failMessage);
            }
        }
    }

    @Override
    public void onAdResponse(AdResponse response) {
        // Responses arriving after onComplete has run are dropped.
        if (pending) {
            // Only the AdConfig2 source carries the preference list, plus the token, ad id and
            // request id that overwrite the report values; an empty token or request id keeps the
            // earlier one.
            if (response.getSdkId().intValue() == AdCodes.AdConfig2.ID.intValue()) {
                preferredIds = response.getPreferredIds();
                if (!TextUtils.isEmpty(response.getToken())) {
                    reportData.token = (response.getToken());
                }
                reportData.adId = (response.getAdId());
                if (!TextUtils.isEmpty(response.getReqId())) {
                    reportData.reqId = (response.getReqId());
                }
            }
            String value;
            if (response.isSuccess()) {
                value = response.getSdkId() + ":" + AdCodes.ResultStatus.SUCCESS + ": ";
            } else {
                // The last failure wins: its code and message are what onFailed later receives.
                failMessage = response.getErrorMessage();
                failCode = response.getErrorCode();
                value = response.getSdkId() + ":" + AdCodes.ResultStatus.FAILURE + ":" + response.getErrorMessage();
            }
            // Error codes join in arrival order, successful ones included; codes 0 then 402 give
            // "0:402".
            if (TextUtils.isEmpty(reportData.linkErrCode)) {
                reportData.linkErrCode = ("" + response.getErrorCode());
            } else {
                reportData.linkErrCode += ":" + response.getErrorCode();
            }
            // Overwrites the pre-filled timeout entry for this source.
            resultMap.put(response.getSdkId(), value);
            responses.add(response);
            // The last expected response removes the copy of this runnable queued on the main
            // handler, so the handler does not run it again after this direct call.
            if (remaining.decrementAndGet() == 0) {
                MainHandler.getInstance().getHandler().removeCallbacks(this);
                run(); // 如果已经全部响应，则直接执行completed方法。
            }
        }
    }

    /**
     * Both callback interfaces share one path: this only forwards to onAdResponse.
     */
    @Override
    public void onResponse(AdResponse response) {
        onAdResponse(response);
    }

    @Override
    public void onComplete() {
        if (pending) {
            // Cleared before any work, so a second call or a late response does nothing.
            pending = false;
            chooseWinSdk();
            int acWinSdk = chooseAcSdk();
            StringBuilder resultBuilder = new StringBuilder();
            for (Map.Entry<Integer, String> entry : resultMap.entrySet()) {
                resultBuilder.append(",");
                resultBuilder.append(entry.getValue());
            }
            // Entries are joined by commas in HashMap order, and replaceFirst strips the leading
            // comma, so two sources give "a,b".
            reportData.result = (resultBuilder.toString().replaceFirst(",", ""));
            // No source could be chosen: the report goes out first, then the failure.
            if (acWinSdk == -1) {
                if (listener != null) {
                    listener.onReportReady(reportData);
                    listener.onFailed(failCode, failMessage);
                }
            } else {
                reportData.source = ("" + acWinSdk);
                if (listener != null) {
                    // Only the response matching the chosen id is used. If that response failed,
                    // acWinSdk is reset to -1 before reporting. In both branches onReportReady
                    // comes before the outcome call.
                    for (AdResponse response : responses) {
                        if (response.getSdkId() == acWinSdk) {
                            if (response.isSuccess()) {
                                reportData.acAdCount = response.getAdCount();
                                listener.onReportReady(reportData);
                                listener.onSourceSelected(acWinSdk);
                            } else {
                                reportData.acWinSdk = -1;
                                listener.onReportReady(reportData);
                                listener.onFailed(failCode, failMessage);
                            }
                            return;
                        }
                    }
                }
            }
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onReportReady(UnionReportData reportData);
        void onSourceSelected(Integer sdkId);
        void onFailed(int code, String msg);
    }
}
