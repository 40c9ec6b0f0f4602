/*
 * Base fragment that derives a visible flag from resume, pause, hidden and user-visible-hint
 * callbacks. While that flag is set and isBusy is false, it runs queued Runnables one at a time on
 * a Handler. A task is posted 300 ms after scheduling and stays at the head of the queue until
 * scheduleTaskRun is called, which removes it 100 ms later and schedules the next one. The Handler
 * is created in onCreateView, so queuing work needs the view to exist, and onDestroy drops every
 * posted callback. It also inflates the subclass layout, pads the toolbar for the status bar and
 * wraps view and swipe-refresh helpers.
 */
package app.ui4;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import pub.core.egret.R;

import app.ads9.AdFacade;

import vch.qqf.common.utils.QfqDensityUtil;

public abstract class BaseSwipeFragment extends Fragment {
    private View rootView;
    public Handler handler;
    public boolean visible;

    /**
     * 0 means nothing is posted or running; 1 means a run is posted, or the head task has run and
     * is waiting for scheduleTaskRun.
     */
    private int taskState;

    /**
     * FIFO queue whose head is the task being run; the head is removed only by finishCurrentTask.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();

    /*添加任务并尝试执行*/
    public void addTask(Runnable task) {
        pendingTasks.add(task);
        scheduleTasks();
    }

    /*为 true 时暂停执行排队任务*/
    public boolean isBusy() {
        return false;
    }

    /*是否需要添加间距*/
    public boolean needsToolbarInset() {
        return true;
    }

    /**
     * Subclasses may override this; calling it with true restarts the queue if it stalled while
     * hidden.
     */
    public void onFragmentVisible(boolean visible) {
        this.visible = visible;
        if (this.visible) {
            scheduleTasks();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible(!hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible(isVisibleToUser);
    }

    /**
     * Only a change of state is forwarded, so repeated callbacks with the same value do nothing.
     */
    private void updateVisible(boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
            onFragmentVisible(visible);
        }
    }

    private boolean canRunTask() {
        boolean canRun = this.visible && pendingTasks.size() > 0 && !isBusy();
        // Resetting to 0 when blocked lets a later scheduleTasks post a fresh attempt instead of
        // waiting on a run that never happened.
        if (!canRun) taskState = 0;
        return canRun;
    }

    private void finishCurrentTask() {
        // This only acts while a task is in flight, so a scheduleTaskRun after the state was reset
        // does not drop a task that has not run.
        if (taskState == 1) {
            if (pendingTasks.size() > 0) {
                try {
                    pendingTasks.remove(0);
                } catch (Exception ignored) {
                }
            }
            taskState = 0;
            scheduleTasks();
        }
    }

    public void scheduleTaskRun() {
        // Meant to be called once the running task is done; the head is removed and the next run
        // scheduled after 100 ms.
        handler.postDelayed(this::finishCurrentTask, 100);
    }

    private void runPendingTask() {
        if (canRunTask()) {
            try {
                // Runs the head without removing it; if it throws, the state returns to 0 and the
                // same task is still first at the next scheduleTasks.
                pendingTasks.get(0).run();
            } catch (Exception ignored) {
                taskState = 0;
            }
        }
    }

    public void scheduleTasks() {
        if (pendingTasks.isEmpty()) {
            taskState = 0;
            return;
        }

        // The state check keeps at most one run posted: three addTask calls in a row post one run
        // for the first task, and the other two wait for finishCurrentTask.
        if (taskState == 0) {
            taskState = 1;
            handler.postDelayed(this::runPendingTask, 300);
        }
    }

    public Context getApplicationContext() {
        // Falls back to getContext when no activity is attached, and that can be null.
        if (getActivity() != null) return getActivity().getApplicationContext();
        return getContext();
    }

    public <T extends View> T findViewById(@IdRes int resId) {
        // Returns null before onCreateView and after onDestroy, since rootView is only set between
        // them.
        return rootView != null ? rootView.findViewById(resId) : null;
    }

    public TextView setTextView(@IdRes int resId, CharSequence text) {
        TextView textView = findViewById(resId);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }

    public boolean isFragmentDestory() {
        // True when the fragment or its host activity can no longer be used.
        if (!isAdded()) return true;
        if (isDetached()) return true;
        if (getActivity() == null || getActivity().isFinishing()) return true;
        return getActivity().isDestroyed();
    }

    public void log(String msg) {
        msg = this.getClass().getSimpleName() + "->" + msg;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated before the inset padding and the subclass hook so that both can
        // find views.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        applyToolbarInset();
        this.handler = new Handler();
        onCreateView(savedInstanceState);
        return rootView;
    }

    /*
     * 是否需要添加间距
     * */
    private void applyToolbarInset() {
        if (!needsToolbarInset()) return;
        View toolbar = getToolbar();
        setTopPadding(toolbar);
    }

    @LayoutRes
    public abstract int getContentLayoutId();

    /*
     * 布局初始化完成
     * */
    public abstract void onCreateView(@Nullable Bundle savedInstanceState);

    @Override
    public void onDestroy() {
        if (null != handler) {
            // Removes every pending run so queued tasks do not fire after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        rootView = null;
    }

    public void stopRefreshing() {
        if (null != swipeRefreshLayout) {
            // Re-enables the layout that initSwipeLayout left disabled.
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public SwipeRefreshLayout swipeRefreshLayout;

    public void initSwipeLayout() {
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        if (null != swipeRefreshLayout) {
            // Starts disabled, so pull-to-refresh stays off until stopRefreshing enables it.
            swipeRefreshLayout.setEnabled(false);
            swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        }
    }

    /**
     * 取消动画
     */
    public void cancelViewAnimation(View scaleView) {
        if (null == scaleView) return;
        Animation animation = scaleView.getAnimation();
        if (null != animation) {
            animation.cancel();
            scaleView.clearAnimation();
        }
    }

    public View getToolbar() {
        View toolbar = findViewById(R.id.ll_toolbar);
        // Without an ll_toolbar view, the whole root gets the top padding.
        return toolbar != null ? toolbar : rootView;
    }

    public void setTopPadding(View view) {
        if (view == null) return;
        boolean hasNotch = AdFacade.hasNotch(getActivity());
        // Top padding is the status bar height, plus 5 dp when the device has a notch; the other
        // paddings are kept.
        int notchHeight = hasNotch ? (AdFacade.getStatusBarHeight(getActivity()) + QfqDensityUtil.dip2px(getContext(), 5.0F))
                : AdFacade.getStatusBarHeight(getActivity());
        view.setPadding(view.getPaddingStart(), notchHeight, view.getPaddingEnd(), view.getPaddingBottom());
    }

    public String getClassName() {
        return this.getClass().getName();
    }

    @ColorInt
    public int getThemeColor(@ColorRes int color) {
        // Passes a null theme when no activity is attached.
        return getResources().getColor(color, getActivity() == null ? null : getActivity().getTheme());
    }
}
