package floatwindow;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import app.ads6.PageNavigator;
import app.ads7.ScreenUtils;
import app.ads9.AdFacade;
import app.client.core.sdk.LoginSdkManager;
import app.walk.reward.nativeview.floatwindow.FloatWindowView;

import app.client.core.BaseApplication;

import app.ads8.BidHost.AdEventListener;

import com.blankj.utilcode.util.ClickUtils;

import java.lang.ref.WeakReference;

/**
 * <p>
 * 负责悬浮窗的管理，不关注业务层逻辑。
 * 1.通过Application.ActivityLifecycleCallbacks与Activity的生命周期绑定关联
 * 2.挂载在页面的content（FrameLayout）上
 * 3.使用单例模式，悬浮球View只创建一次，页面通过弱引用持有，避免Activity泄露
 */
public class FloatWindowManager implements FloatWindowController {
    private final String tag = FloatWindowManager.class.getSimpleName();
    private static volatile FloatWindowManager instance;
    private FloatWindowView floatView;//悬浮球View
    private WeakReference<FrameLayout> layoutRef;//当前页面contentView
    private WeakReference<Activity> feedbackActivityRef;//反馈页面，反馈页面不添加悬浮球
    private WeakReference<Activity> currentActivityRef;//当前页面Activity

    private FloatWindowManager() {

    }

    public static FloatWindowManager getInstance() {
        if (instance == null) {
            synchronized (FloatWindowManager.class) {
                if (instance == null) {
                    instance = new FloatWindowManager();
                }
            }
        }
        return instance;
    }

    private FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        return layoutParams;
    }

    private void addToLayout(View view) {
        FrameLayout layout = getLayout();
        if (layout == null) {
            return;
        }
        layout.addView(view);
    }

    private void attachFeedbackCallback(FloatListener listener, boolean visible) {
        if (visible) {

            AdEventListener feedbackListener = new AdEventListener() {
                @Override
                public void onClose() {
                    addFloatView(BaseApplication.instance.getApplicationContext());
                    setClickListener(new ClickUtils.OnDebouncingClickListener(800) {
                        @Override
                        public void onDebouncingClick(View v) {
                            PageNavigator.openFeedbackList(getCurrentActivity());
                        }
                    });
                }

                @Override
                public boolean onCheckResult(String result) {
                    if (listener != null) {
                        return listener.onCheckResult(result);
                    }
                    return super.onCheckResult(result);
                }

                @Override
                public boolean onRedirect(String redirect) {
                    if (listener != null) {
                        return listener.onRedirect(redirect);
                    }
                    return super.onRedirect(redirect);
                }
            };


            AdFacade.setListener(feedbackListener);
        }
    }

    private FrameLayout getLayout() {

        if (layoutRef == null) {
            return null;
        }
        return layoutRef.get();
    }

    private FrameLayout findContentLayout(Activity activity) {
        if (activity == null) {
            return null;
        }
        FrameLayout layout = null;
        try {
            layout = (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return layout;
    }

    private boolean isFeedbackPage(Activity activity) {
        if (activity == null) {
            return false;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            return false;
        }
        String url = intent.getStringExtra("ext_webView_from_url");
        return !TextUtils.isEmpty(url) && url.endsWith("page/help/feedbacklist");
    }

    private Activity getCurrentActivity() {
        if (currentActivityRef == null) {
            return null;
        }
        return currentActivityRef.get();
    }

    @Override
    public void onCreate(Activity activity) {
        if (isFeedbackPage(activity)) {
            feedbackActivityRef = new WeakReference<>(activity);
        }

    }

    @Override//页面resume时执行
    public void onResume(Activity activity) {
        if (feedbackActivityRef != null && feedbackActivityRef.get() == activity) {//反馈页面不添加悬浮球
            return;
        }
        FrameLayout layout = findContentLayout(activity);
        if (layout != null && floatView != null) {
            if (floatView.getParent() == layout) {
                return;
            }
            //先从旧的父布局中移除
            if (floatView.getParent() != null) {
                ((ViewGroup) floatView.getParent()).removeView(floatView);
            }
            layoutRef = new WeakReference<>(layout);
            addToLayout(floatView);
            return;
        }
        layoutRef = new WeakReference<>(layout);
    }

    @Override
    public void addFloatView(Context application) {
        if (floatView != null) {
            return;
        }
        floatView = new FloatWindowView(application);
        floatView.setLayoutParams(createLayoutParams());
        floatView.setTranslationZ(ScreenUtils.dpToPx(application, 2.0F));
        addToLayout(floatView);
    }

    // 设置事件
    @Override
    public void setClickListener(View.OnClickListener listener) {
        if (floatView != null) {
            floatView.setClickListener(listener);
        }
    }

    @Override
    public void onDestroy(Activity activity) {
        if (isFeedbackPage(activity)) {//反馈页面销毁时清空引用
            feedbackActivityRef = null;
        }

    }

    @Override
    public void remove() {

    }

    //onStop()执行时也会调用
    @Override
    public void onPause(Activity activity) {
        if (floatView == null) {//还没创建过悬浮球
            return;
        }
        FrameLayout layout = findContentLayout(activity);
        if (floatView != null && layout != null) {
            if (ViewCompat.isAttachedToWindow(floatView)) {
                layout.removeView(floatView);
            }
        }

        if (getLayout() == layout) {
            layoutRef = null;
        }
    }

    /**
     * 注册Activity生命周期回调，并监听登录状态变更
     *
     * @param application 应用
     * @param listener    监听
     */
    public void registerLifecycle(Application application, FloatListener listener) {
        //仅仅对于Activity，如果是Fragment的生命周期感知的话，
        // 可以再用FragmentManager#registerFragmentLifecycleCallbacks
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                FloatWindowManager.this.onCreate(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                FloatWindowManager.this.onResume(activity);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                currentActivityRef = new WeakReference<>(activity);
                FloatWindowManager.this.onResume(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                FloatWindowManager.this.onPause(activity);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                FloatWindowManager.this.onPause(activity);
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                FloatWindowManager.this.onDestroy(activity);
            }
        });
        LoginSdkManager.getInstance().addCallback(new FloatWindowProxy(this, listener));//登录状态变更
    }

    public static double defaultRatio(int flags, long time, float scale, double ratio) {
        return 0.10439607358581815;
    }

    public static float defaultAlpha(double ratio, String label, int flags) {
        return 0.08944625F;
    }

    public static void applyOffset(int x, double ratio, float scale, int y) {
    }

    public static double defaultScale(double ratio) {
        return 0.01052000076196924;
    }

    public static boolean isEnabled(String label, boolean enable, int flags) {
        return true;
    }

    public void setFeedbackVisible(FloatListener listener, boolean visible) {
        attachFeedbackCallback(listener, visible);
    }
}
