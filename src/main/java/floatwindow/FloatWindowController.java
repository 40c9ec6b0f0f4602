package floatwindow;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface FloatWindowController {


    /**
     * 生命周期尽量与Activity对齐
     *
     * @param activity
     */
    void onCreate(Activity activity);

    void onResume(Activity activity);

    void addFloatView(Context application);

    // 设置事件
    void setClickListener(View.OnClickListener listener);

    void onDestroy(Activity activity);

    void onPause(Activity activity);

    void remove();

}
