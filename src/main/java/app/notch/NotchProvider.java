/*
 * Contract that each notch provider chosen by NotchHelper implements: a notch check and a notch
 * height, both taking a Context.
 */
package app.notch;

import android.content.Context;

public interface NotchProvider {

    /**
     * 是否有刘海屏
     */
    public boolean hasNotch(Context context);

    /**
     * 获取刘海高度
     */
    public int getNotchHeight(Context context);
}
