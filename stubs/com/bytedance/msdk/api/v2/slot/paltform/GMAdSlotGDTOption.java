// Stand-in for the GroMore mediation SDK (com.bytedance.msdk): options for GDT ads.
package com.bytedance.msdk.api.v2.slot.paltform;

public class GMAdSlotGDTOption {
    GMAdSlotGDTOption() {
    }

    public static class Builder {
        public GMAdSlotGDTOption build() {
            return new GMAdSlotGDTOption();
        }
    }
}
