/* Stand-in for the vivo ad SDK: called members only, written from the callers in this project. */
package com.vivo.mobilead.model;

import com.vivo.ad.model.PositionUnit;
import com.vivo.ad.model.j;

import java.util.HashMap;
import java.util.List;

public class StrategyModel {
    public static final Long DEFAULT_TIMEOUT = 5000L;
    public int mAppStatus;
    public List<j> integrationMediaList;
    public HashMap<String, List<PositionUnit>> integrationPositionMap;
    public HashMap<Integer, Long> timeoutMap;
}
