// Stand-in for the GroMore mediation SDK (com.bytedance.msdk): the Pangle app id and code id to fall back on
// when the mediation config can't be had.
package com.bytedance.msdk.adapter.pangle;

public class PangleNetworkRequestInfo {
    private final String appId;
    private final String adUnitId;

    public PangleNetworkRequestInfo(String appId, String adUnitId) {
        this.appId = appId;
        this.adUnitId = adUnitId;
    }
}
