// Stand-in for the GroMore mediation SDK (com.bytedance.msdk): what every loaded mediation ad reports.
package com.bytedance.msdk.api.base;

import com.bytedance.msdk.api.GMAdEcpmInfo;

public abstract class TTLoadBase {
    public abstract GMAdEcpmInfo getBestEcpm();
}
