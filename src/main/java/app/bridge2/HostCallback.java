/*
 * Host hooks for back-press handling, advert-view display and a state-keyed bind listener.
 */
package app.bridge2;

import pub.core.egret.event.ShowAdvertViewEvent;

public interface HostCallback {
    void registerOnBackPressedListen();
    void onBackPressedFinished();
    void callOnShowAdvertView(ShowAdvertViewEvent event);

    void registerBindWechatListen(String state);
}
