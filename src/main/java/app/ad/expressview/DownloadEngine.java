package app.ad.expressview;

import android.content.Context;

import com.vivo.ad.model.PositionUnit;

import java.util.HashMap;
import java.util.UUID;

import ad.helper.StrategyHelper;
import ad.union.AdRequestParams;

/**
 * Base of an express ad position's loader: the request's parameters, id and token, the report
 * units of the position, and the listener; loadAds loads the position's candidates.
 */
public abstract class DownloadEngine {

    public Context context;
    public AdRequestParams adParams;
    public AdEventCallback adListener;
    public String requestId;
    public String token;
    public HashMap<Integer, PositionUnit> reportMap;

    public DownloadEngine(Context context, AdRequestParams adParams, AdEventCallback adListener) {
        this.context = context;
        this.adParams = adParams;
        this.adListener = adListener;
        this.requestId = UUID.randomUUID().toString();
        this.reportMap = StrategyHelper.getPositionUnits(adParams.getPositionId());
    }

    public abstract void loadAds();
}
