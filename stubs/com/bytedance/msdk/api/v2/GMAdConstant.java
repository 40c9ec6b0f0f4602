// Stand-in for the GroMore mediation SDK (com.bytedance.msdk): shared constants.
package com.bytedance.msdk.api.v2;

public class GMAdConstant {
    public enum AdIsReadyStatus {
        ADN_NO_READY_API
    }
}
