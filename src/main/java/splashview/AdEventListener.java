/*
 * Callbacks a splash ad sends for click, dismissal, display and failure.
 */
package splashview;

import com.vivo.ad.model.AdError;

public interface AdEventListener {

    void onADClicked();

    void onADDismissed();

    void onADPresent();

    void onADFailed(AdError error);//ad 错误信息
}
