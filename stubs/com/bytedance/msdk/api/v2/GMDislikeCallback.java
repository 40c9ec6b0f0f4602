// Stand-in for the GroMore mediation SDK (com.bytedance.msdk): the "not interested" choice.
package com.bytedance.msdk.api.v2;

public interface GMDislikeCallback {
    void onSelected(int position, String value);

    void onCancel();

    void onRefuse();

    void onShow();
}
