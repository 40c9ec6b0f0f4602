/*
 * Reads the cached StrategyModel from CacheHolder.AppUtils on every call and turns it into
 * per-request settings: the source units for a position, the media map and a timeout for each ad
 * type. Nothing is stored here, so each call sees whatever model the holder returns at that
 * moment. getPositionUnits always returns at least one unit, trying random selection first, then
 * configured fallbacks, then a made-up default.
 */
package ad.helper;

import com.vivo.ad.model.PositionUnit;
import com.vivo.ad.model.j;
import com.vivo.mobilead.model.StrategyModel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import ad.constants.SdkConstants;
import app.splash3.CacheHolder;

public class StrategyHelper {
    public static HashMap<Integer, PositionUnit> getPositionUnits(String posId) {
        StrategyModel model = CacheHolder.AppUtils.getInstance().getStrategyModel();
        HashMap<Integer, PositionUnit> hashMap = new HashMap<>();
        try {
            // The configured list is used only when the app is not disabled and the media list is
            // non-empty.
            if (!(model == null || model.mAppStatus == SdkConstants.AdCodes.AppStatus.DISABLED || model.integrationMediaList == null || model.integrationMediaList.size() <= 0 || model.integrationPositionMap == null)) {
                Random random = new Random();
                List<PositionUnit> list = model.integrationPositionMap.get(posId);
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        PositionUnit positionUnit = list.get(i);
                        // Each unit with positive requestPr and showFactor gets its own draw:
                        // requestPr 0.3 gives a threshold of 30, and nextInt(100) yields 0 to 99,
                        // so 31 of 100 outcomes pass. When units share a sourceType, the later one
                        // overwrites the earlier.
                        if (positionUnit.requestPr > 0.0d && positionUnit.showFactor > 0.0f && random.nextInt(100) <= ((int) (positionUnit.requestPr * 100.0d))) {
                            hashMap.put(Integer.valueOf(positionUnit.sourceType), positionUnit);
                        }
                    }
                    // Nothing picked at random: fall back to the default source
                    if (hashMap.isEmpty()) {
                        Iterator<PositionUnit> it = list.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            PositionUnit next = it.next();
                            // Only the first unit with the default source type is taken.
                            if (next.sourceType == SdkConstants.AdCodes.AdConfig2.DEFAULT_SOURCE_TYPE.intValue()) {
                                hashMap.put(Integer.valueOf(next.sourceType), next);
                                break;
                            }
                        }
                    }
                    // Last configured choice: the first listed unit, whatever its source type.
                    if (hashMap.isEmpty()) {
                        PositionUnit first = list.get(0);
                        hashMap.put(Integer.valueOf(first.sourceType), first);
                    }
                }
            }
        } catch (Exception e) {
            AdLogger.logDebug("PositionHelper", e.getMessage() + "");
        }
        // Also reached when there is no model or no list for posId; the unit made here uses the
        // default source and sets requestPr and showFactor to 1.0 for this position.
        if (hashMap.isEmpty()) {
            PositionUnit defaultUnit = new PositionUnit();
            defaultUnit.sourceType = SdkConstants.AdCodes.AdConfig2.DEFAULT_SOURCE_TYPE.intValue();
            defaultUnit.requestPr = 1.0d;
            defaultUnit.showFactor = 1.0f;
            defaultUnit.posId = posId;
            hashMap.put(Integer.valueOf(defaultUnit.sourceType), defaultUnit);
        }
        return hashMap;
    }
    
    public static HashMap<Integer, String> getIntegrationMediaMap() {
        HashMap<Integer, String> hashMap = new HashMap<>();
        StrategyModel model = CacheHolder.AppUtils.getInstance().getStrategyModel();
        // Empty when there is no model, the app is disabled or there is no media list. A duplicate key keeps the last
        // entry.
        if (!(model == null || model.mAppStatus == SdkConstants.AdCodes.AppStatus.DISABLED || model.integrationMediaList == null)) {
            for (j media : model.integrationMediaList) {
                hashMap.put(Integer.valueOf(media.a), media.d);
            }
        }
        return hashMap;
    }
    
    public static Long getTimeout(int adType) {
        StrategyModel model = CacheHolder.AppUtils.getInstance().getStrategyModel();
        long longValue = StrategyModel.DEFAULT_TIMEOUT.longValue();
        if (model != null && model.timeoutMap != null) {
            Long configured = model.timeoutMap.get(Integer.valueOf(adType));
            if (configured == null) {
                // With a model and a timeoutMap but no entry for the type, types 9, 3, 4 and 5 get
                // 3000 and type 2 gets 1500. Other types, and every type when the model or the map
                // is missing, keep DEFAULT_TIMEOUT.
                if (adType == 9 || adType == 3 || adType == 4 || adType == 5) {
                    longValue = 3000;
                } else if (adType == 2) {
                    longValue = 1500;
                }
            } else {
                longValue = configured;
            }
        }
        return longValue;
    }
}
