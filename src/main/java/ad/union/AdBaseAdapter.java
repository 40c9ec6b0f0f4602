package ad.union;

import android.content.Context;

import ad.helper.AdResponse;

/**
 * Base of one candidate of a union express position: loadAd loads it and hands the result to the
 * union aggregator; once chosen, show shows it and its events go to the callback.
 */
public abstract class AdBaseAdapter<T> {

    /**
     * Ids the candidate's reports carry: its own position (code) id, the union position id and the
     * request id.
     */
    public static class SlotConfig {
        public String posId;
        public String slotId;
        public String index;
    }

    public Context context;
    public AdRequestParams requestParams;
    public T callback;
    public final SlotConfig slotConfig = new SlotConfig();
    public String token;
    private UnionAdAggregator aggregator;

    public AdBaseAdapter(Context context, AdRequestParams requestParams) {
        this.context = context;
        this.requestParams = requestParams;
        slotConfig.posId = requestParams == null ? null : requestParams.getPositionId();
    }

    public abstract void loadAd();

    public abstract void show();

    public void setPositionId(String positionId) {
        slotConfig.slotId = positionId;
    }

    public void setRequestId(String requestId) {
        slotConfig.index = requestId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The aggregator that takes the load result; null once the candidate is chosen or dropped.
     */
    public void setAggregator(UnionAdAggregator aggregator) {
        this.aggregator = aggregator;
    }

    public void setCallback(T callback) {
        this.callback = callback;
    }

    public void dispatchResult(AdResponse response) {
        if (aggregator != null) {
            aggregator.onResponse(response);
        }
    }
}
