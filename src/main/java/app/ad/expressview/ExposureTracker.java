/*
 * Keeps a list of b views and picks one to start, all on the main thread. requestPlay posts
 * message 1. That message scans the shown views, skips any at 25 percent visible or less, and
 * calls ᴛ() on the most visible one, with ties going to the smaller ScreenUtil distance. The
 * callback given to each registered view posts message 2, which calls ᢝ() on every view once,
 * until a later start clears released. requested stops a second scan while a start is recorded,
 * and currentVideoView holds a view that onFailure or onCancel can restart.
 */
package app.ad.expressview;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.vivo.mobilead.unified.base.view.p.b;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import ad.callback.GenericCallback;
import ad.helper.AdLogoLoader;
import ad.helper.PrivacyController;
import ad.helper.ScreenUtil;

public class ExposureTracker {
    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile ExposureTracker instance;

    private List<b> videoViews = new ArrayList<>(); // 存储所有视频视图
    private b currentVideoView; // 待恢复播放的视频视图

    private int autoPlayPolicy;
    /**
     * True while a start is recorded, and playBestVideo skips its scan while it is set.
     * updatePlayingState, pauseAllVideos and a scan that finds no candidate reset it.
     */
    private AtomicBoolean requested = new AtomicBoolean(false);
    /**
     * Set once pauseAllVideos has run, so repeated message 2 posts do nothing. Any start clears
     * it.
     */
    private AtomicBoolean released = new AtomicBoolean(false);

    /**
     * Bound to the main looper, so both message branches run on the UI thread whichever thread
     * posted them. Returning false passes the message on to the Handler's own handleMessage.
     */
    private Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1: // 请求播放视频
                    playBestVideo();
                    break;
                case 2: // 暂停所有视频
                    pauseAllVideos();
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    /**
     * Set by onSuccess and cleared by onFailure. While it is true, requestPlay and playBestVideo
     * return at once.
     */
    private boolean paused = false; // 是否暂停

    private GenericCallback<b> videoCallback = new GenericCallback<b>() {
        @Override
        public void onFailure(b videoView) {
            paused = false;
            if (currentVideoView != null) {
                playVideo(currentVideoView);
                currentVideoView = null;
            } else {
                requestPlay(); // 遍历视频设置播放
            }
        }

        @Override
        public void onFinish(b videoView) {
            if (videoView.Ꮞ()) {
                currentVideoView = videoView;
            }
            sendReleaseMessage();
        }

        @Override
        public void onCancel(b videoView) {
            if (currentVideoView != null) {
                playVideo(currentVideoView);
                currentVideoView = null;
            }
        }

        @Override
        public void onSuccess(b videoView) {
            paused = true;
            if (!isAutoPlayAllowed()) {
                if (videoView.Ꮞ()) {
                    currentVideoView = videoView;
                }
            }
            sendReleaseMessage();
        }
    };

    private ExposureTracker() {
    }

    public static ExposureTracker getInstance() {
        if (instance == null) {
            synchronized (ExposureTracker.class) {
                if (instance == null) {
                    instance = new ExposureTracker();
                }
            }
        }
        return instance;
    }

    /**
     * Sets requested to whether any registered view's Ꮞ() holds, stopping at the first match. An
     * empty list gives false.
     */
    private void updatePlayingState() {
        for (b videoView : videoViews) {
            if (videoView.Ꮞ()) {
                requested.set(true);
                return;
            }
        }
        requested.set(false);
    }

    public void addVideoView(b videoView) {
        // Null and already registered views are ignored, so each view is given the shared callback
        // at most once.
        if (videoView != null && !videoViews.contains(videoView)) {
            videoViews.add(videoView);
            videoView.setVideoViewCallback(videoCallback);
        }
    }

    /**
     * Combines the stored policy with the cached privacy value. Policy 1 allows any non-zero
     * value, policy 0 needs exactly 100, and any other policy never allows. For example, value 50
     * gives true under policy 1 and false under policy 0.
     */
    public boolean isAutoPlayAllowed() {
        boolean allow100, allowNon0;
        int type = PrivacyController.getInstance().getCachedIntValue();
        allow100 = type == 100;
        allowNon0 = type != 0;
        return (autoPlayPolicy == 1 && allowNon0) ||
                (autoPlayPolicy == 0 && allow100);
    }

    public void setAutoPlayPolicy(int autoPlayPolicy) {
        this.autoPlayPolicy = autoPlayPolicy;
    }

    public void removeVideoView(b videoView) {
        if (videoView != null) {
            // Forgets the remembered view first, so a later callback cannot restart a view that is
            // no longer tracked.
            if (currentVideoView == videoView) {
                currentVideoView = null;
            }
            videoViews.remove(videoView);
            // Detaching the callback stops this view's events from reaching the tracker. requested
            // is then recomputed from the remaining views.
            videoView.setVideoViewCallback(null);
            updatePlayingState();
        }
    }

    public void requestPlay() {
        // Ignored while paused. The remove-then-send pair folds a burst of calls into one pending
        // scan.
        if (paused) return;
        handler.removeMessages(1); // 移除之前的播放请求
        handler.sendEmptyMessage(1); // 发送新的播放请求
    }

    private void playBestVideo() {
        if (paused) return;
        // The flag is set before the loop, so a scan in progress already counts as a start and
        // blocks another one.
        if (!requested.get()) {
            requested.set(true);
            b bestVideo = null;
            int maxCoverage = 0;
            // maxCoverage starts at 0, so the first candidate above 25 percent always takes the
            // coverage branch and overwrites minDistance.
            int minDistance = 10000000;

            for (b videoView : videoViews) {
                // Views not shown are skipped. Every shown view whose Ꮞ() holds gets ᢝ() before
                // the policy check, so when auto-play is disallowed the scan still calls ᢝ() on
                // them and then picks nothing.
                if (!videoView.isShown()) continue;
                if (videoView.Ꮞ()) videoView.ᢝ();
                if (!isAutoPlayAllowed()) continue;
                int coverage = AdLogoLoader.getVisiblePercent(videoView);
                // Example: coverages 30, 80 and 80 with distances 5, 40 and 10. 30 is taken first,
                // the first 80 replaces it on coverage, and the second 80 ties but wins on the
                // smaller distance 10.
                if (coverage <= 25 || coverage < maxCoverage) continue;
                int distance = ScreenUtil.getViewDistance(videoView);
                if (coverage > maxCoverage) {
                    bestVideo = videoView;
                    maxCoverage = coverage;
                    minDistance = distance;
                } else if (distance < minDistance) {
                    bestVideo = videoView;
                    minDistance = distance;
                }
            }

            // With a winner, ᴛ() is called and released is cleared so the next message 2 acts
            // again. Without one, requested is cleared so a later request can scan.
            if (bestVideo != null) {
                bestVideo.ᴛ();
                requested.set(true);
                released.set(false);
            } else {
                requested.set(false);
            }
        }
    }

    // 触发释放
    private void sendReleaseMessage() {
        handler.sendEmptyMessage(2); // 2 代表释放
    }

    private void pauseAllVideos() {
        // Runs at most once per start, because released stays set until playBestVideo or playVideo
        // clears it.
        if (!released.get()) {
            released.set(true);
            for (b videoView : videoViews) {
                if (videoView != null) {
                    videoView.ᢝ();
                }
            }
            requested.set(false);
        }
    }

    /**
     * Starts the view directly, without the scan or the paused check, and clears released so
     * message 2 acts again.
     */
    public void playVideo(b videoView) {
        if (videoView != null) {
            requested.set(true);
            videoView.ᴛ();
            released.set(false);
        }
    }

    /**
     * Calls ᢝ() on the view, then recomputes requested from all registered views.
     */
    public void pauseVideo(b videoView) {
        if (videoView != null) {
            videoView.ᢝ();
            updatePlayingState();
        }
    }
}
