// Stand-in for the GroMore mediation SDK (com.bytedance.msdk): a native ad request.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotNative extends GMAdSlotBase {
    GMAdSlotNative(Builder builder) {
        super(builder);
    }

    public static class Builder extends SlotBuilder<Builder> {
        public GMAdSlotNative build() {
            return new GMAdSlotNative(this);
        }
    }
}
