/*
 * Collects the responses of several ad sources for one request, picks a source and reports the
 * choice through Callback2. While pending, each onResponse call logs that source's result, stores
 * the response and decrements pendingCount. At zero it calls AdThreads.cancel(this) and runs
 * safeRun directly. safeRun clears pending so it completes only once, fills the UnionReportData
 * through assignWinSdk and resolveAcWinSdk, joins sourceLog into report.result, then calls
 * onReport followed by onSuccess or onFailed.
 */
package ad.union;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import ad.helper.AdResponse;
import ad.helper.AdThreads;
import ad.helper.MainHandler;
import com.vivo.ad.model.PositionUnit;
import com.vivo.mobilead.model.UnionReportData;
import constants.union.LinkResult;
import constants.union.SourceIds;
import task.SafeRunnable;
import ad.callback.AdCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

public class UnionAdAggregator extends SafeRunnable implements AdCallback {

    /**
     * Cleared by the first safeRun; after that, onResponse and safeRun both do nothing, so late
     * responses are dropped.
     */
    private volatile boolean pending = true;
    /**
     * The initial text is written into sourceLog for every source at construction; each later
     * failure overwrites it, so onFailed carries the last failure's message.
     */
    private String timeoutMessage = "聚合广告请求超时";
    private HashMap<Integer, PositionUnit> positionUnits;
    /**
     * Keyed by source id and prefilled as id:FAILED:timeoutMessage, so sources that never answer
     * still appear as failed in report.result.
     */
    private SparseArray<String> sourceLog;
    private List<AdResponse> responses = new ArrayList<>(3);
    private AtomicInteger pendingCount;
    private int errorCode = 402115;
    private Callback2 callback;
    private UnionReportData report;
    /**
     * Preference order taken from the response whose id equals SourceIds.AC_SOURCE_ID; stays null
     * until that response arrives.
     */
    private int[] winnerIds;

    public UnionAdAggregator(@NonNull HashMap<Integer, PositionUnit> positions, String reqId, String positionId) {
        positionUnits = positions;
        sourceLog = new SparseArray<>();
        int totalSize = positions.size();
        pendingCount = new AtomicInteger(totalSize);
        report = this.createReport(reqId, positionId);
        this.initSourceLog(positions);
    }

    private UnionReportData createReport(String reqId, String posId) {
        UnionReportData report = new UnionReportData();
        report.reqId = reqId;
        report.posId = posId;
        return report;
    }


    /**
     * 根据权重计算获胜广告
     *
     * @param responses 所有广告
     * @return 获胜广告的竞争请求 ad_source id，同 report.source
     */
    private int pickByWeight(List<AdResponse> responses) {
        if (responses == null || responses.size() <= 0) {
            return -1;
        }
        //count how many successful
        int prioritySum = Integer.MAX_VALUE;
        List<PositionUnit> previewList = new ArrayList<>();
        // prioritySum ends as the smallest priority among successful responses that have a
        // configured unit; only units with that priority compete below.
        for (AdResponse adResponse : responses) {
            PositionUnit positionUnit = positionUnits.get(adResponse.getId());
            if (adResponse.isSuccess() && positionUnit != null) {
                previewList.add(positionUnit);
                if (prioritySum > positionUnit.priority) {
                    prioritySum = positionUnit.priority;
                }
            }
        }
        if (previewList.size() > 0) {
            float weight = 0;
            List<PositionUnit> weightGroup = new ArrayList<>();
            for (PositionUnit unit : previewList) {
                if (unit.priority == prioritySum) {
                    weight += unit.showFactor;
                    weightGroup.add(unit);
                }
            }
            if (weightGroup.size() == 1) {
                return weightGroup.get(0).sourceType;
            }
            int cursor = 0;
            Random wRandom = new Random();
            // Factors are scaled by 100 and truncated. For factors 0.3 and 0.7, weightSum is 100
            // and random falls in 0..99; the first unit's cursor of 30 wins 0..30, and the
            // second's cursor of 100 wins the rest.
            int weightSum = (int) (weight * 100);
            // All factors zero, or a total below 0.01, leave no range to draw from.
            if (weightSum <= 0) {
                return -1;
            }
            int random = wRandom.nextInt(weightSum);
            for (PositionUnit positionUnit : weightGroup) {
                cursor += positionUnit.showFactor * 100;
                if (random <= cursor) {
                    return positionUnit.sourceType;
                }
            }
        }

        // Also reached when truncation leaves random above the last cursor.
        return -1;
    }

    private void assignWinSdk() {
        // asm ends as the smallest priority among all configured units, whether or not they
        // responded; priorities above the start value of 10000000 can never be chosen.
        int asm = 10000000, adm, utop;
        for (Map.Entry<Integer, PositionUnit> entry : positionUnits.entrySet()) {
            utop = entry.getValue().priority;
            if (asm > utop) {
                asm = utop;
            }
        }
        List<PositionUnit> units = new ArrayList<>();
        float sumFactor = 0;
        for (Map.Entry<Integer, PositionUnit> entry : positionUnits.entrySet()) {
            PositionUnit m = entry.getValue();
            if (m.priority == asm) {
                sumFactor += m.showFactor;
                units.add(m);
            }
        }
        if (units.size() == 1) {
            adm = units.get(0).sourceType;
        } else {
            // Stays -1 when sumFactor is 0, which includes an empty map.
            adm = -1;
            if (sumFactor > 0) {
                int i = 0;
                int rand = new Random().nextInt((int) (sumFactor * 100));
                for (PositionUnit m : units) {
                    i = (int) (i + m.showFactor * 100);
                    if (rand <= i) {
                        adm = m.sourceType;
                        break;
                    }
                }
            }
        }
        report.winSdk = adm;
    }

    /**
     * Picks the successful response whose id comes earliest in winnerIds, else the result of
     * pickByWeight, else the first response received even if it failed. With no responses it
     * returns report.acWinSdk unchanged.
     */
    private int resolveAcWinSdk() {
        if (responses.size() > 0) {
            int rsk = -1;
            //先按竞争源返回的ids顺序决定竞争结果
            if (winnerIds != null && winnerIds.length > 0) {
                outer:
                for (int id : winnerIds) {
                    for (AdResponse adResponse : responses) {
                        if (adResponse.isSuccess()) {
                            if (adResponse.getId() == id) {
                                rsk = adResponse.getId();
                                break outer;
                            }
                        }
                    }
                }
            }
            if (rsk != -1) {
                //在上报数据中更新竞争广告联盟
                report.acWinSdk = rsk;
            } else {
                report.acWinSdk = pickByWeight(responses);
                //没有选出来，就简单选第一个
                if (report.acWinSdk == -1) {
                    report.acWinSdk = responses.get(0).getId();
                }
            }
        }
        return report.acWinSdk;
    }


    private void initSourceLog(HashMap<Integer, PositionUnit> store) {
        for (Map.Entry<Integer, PositionUnit> entry : store.entrySet()) {
            String l = entry.getKey() + ":" + LinkResult.FAILED + ":" + timeoutMessage;
            sourceLog.put(entry.getKey(), l);
        }
    }


    @Override
    public void onResponse(AdResponse response) {
        if (pending) {
            if (response.getId().intValue() == SourceIds.AC_SOURCE_ID.intValue()) {
                //提前得到竞争id
                winnerIds = response.getWinnerIds();
                if (!TextUtils.isEmpty(response.getToken())) {
                    report.token = response.getToken();
                }
                report.adId = response.getAdId();
            }
            String l;
            // Successful entries end in ": " with a space, while failed ones carry the error
            // message.
            if (response.isSuccess()) {
                l = response.getId() + ":" + LinkResult.SUCCESS + ": ";
            } else {
                // Each failure overwrites errorCode and timeoutMessage, so the last failure before
                // safeRun decides what onFailed reports.
                timeoutMessage = response.getErrorMessage();
                errorCode = response.getErrorCode();
                l = response.getId() + ":" + LinkResult.FAILED + ":" + response.getErrorMessage();
            }
            // Every response, successful or not, appends its error code in arrival order; codes 7
            // then 9 give "7:9".
            if (TextUtils.isEmpty(report.linkErrCode)) {
                report.linkErrCode = response.getErrorCode() + "";
            } else {
                report.linkErrCode = report.linkErrCode + ":" + response.getErrorCode();
            }
            sourceLog.put(response.getId(), l);
            responses.add(response);
            // Only the response that brings the count to zero starts the final run from here.
            if (pendingCount.decrementAndGet() == 0) {
                AdThreads.cancel(this);
                this.run();
            }
        }
    }

    public void setCallback(Callback2 callback) {
        this.callback = callback;
    }

    @Override
    public void safeRun() {
        if (pending) {
            pending = false;
            this.assignWinSdk();
            int source = resolveAcWinSdk();
            StringBuilder builder = new StringBuilder();
            // SparseArray yields values in ascending key order, so entries are listed by source
            // id; each gets a leading comma, and replaceFirst removes the first one.
            for (int i = 0; i < sourceLog.size(); i++) {
                builder.append(",");
                builder.append(sourceLog.valueAt(i));
            }
            report.result = builder.toString().replaceFirst(",", "");
            // On this branch, onReport and onFailed run on the current thread, while the branches
            // below post the outcome to the main thread.
            if (source == -1) {
                if (callback != null) {
                    callback.onReport(report);
                    callback.onFailed(errorCode, timeoutMessage);
                }
            } else {
                report.source = source + "";
                if (callback != null) {
                    for (AdResponse response : responses) {
                        // If no stored response has the chosen id, no callback is made.
                        if (response.getId() == source) {
                            if (response.isSuccess()) {
                                callback.onReport(report);
                                MainHandler.getInstance().post2(new SafeRunnable() {
                                    @Override
                                    public void safeRun() {
                                        callback.onSuccess(source);
                                    }
                                });
                            } else {
                                // The fallback in resolveAcWinSdk can choose a failed response;
                                // acWinSdk is set to -1 before reporting it.
                                report.acWinSdk = -1;
                                callback.onReport(report);
                                MainHandler.getInstance().post2(new SafeRunnable() {
                                    @Override
                                    public void safeRun() {
                                        callback.onFailed(errorCode, timeoutMessage);
                                    }
                                });
                            }
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces the counter, so decrements already made against the old one are lost; the final run
     * starts when the new count reaches zero in onResponse.
     */
    public void setPendingCount(int i) {
        pendingCount = new AtomicInteger(i);
    }

    /**
     * On every path that calls back, onReport comes before onSuccess or onFailed.
     */
    public interface Callback2 {
        void onSuccess(Integer sourceType);

        void onFailed(int code, String message);

        void onReport(UnionReportData data);
    }

}
