/*
 * Process-wide static thread helpers. They provide a started HandlerThread with its Handler for
 * posted and delayed work, two cached pools for parallel tasks, and a ThreadPoolExecutor for
 * executeBounded. The static block starts the thread before building the Handler, since getLooper
 * needs the running thread. cancel and cancelAll touch only work posted to the handler, never pool
 * tasks.
 */
package ad.helper;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AdThreads {
    private static HandlerThread workerThread = new HandlerThread("adsdk_thread");
    private static Handler workerHandler;
    private static ExecutorService cachedPool = Executors.newCachedThreadPool();
    private static ExecutorService backgroundPool = Executors.newCachedThreadPool();
    private static ThreadPoolExecutor boundedPool;

    static {
        workerThread.setPriority(5);
        workerThread.start();
        // With an unbounded queue, a ThreadPoolExecutor adds threads beyond the core one only when
        // the queue is full. So tasks here run one at a time on one thread, in submission order.
        boundedPool = new ThreadPoolExecutor(1, 8, 10, TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>());
        workerHandler = new Handler(workerThread.getLooper());
    }

    public static void executeBounded(Runnable runnable) {
        boundedPool.execute(runnable);
    }

    public static void cancel(Runnable runnable) {
        workerHandler.removeCallbacks(runnable);
    }

    public static void cancelAll() {
        workerHandler.removeCallbacksAndMessages(null);
    }

    public static void executeCached(Runnable runnable) {
        cachedPool.execute(runnable);
    }

    public static void executeBackground(Runnable runnable) {
        backgroundPool.execute(runnable);
    }

    public static void post(Runnable runnable) {
        postDelayed(runnable, 0);
    }

    /**
     * Shares the pool used by executeCached; the Future yields the Callable's result or its
     * exception.
     */
    public static <T> Future<T> submit2(Callable<T> runnable) {
        return cachedPool.submit(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayTime) {
        // On the worker thread itself a runnable with no delay runs at once.
        if (delayTime <= 0 && workerThread.getThreadId() == Process.myTid()) {
            runnable.run();
        } else {
            workerHandler.postDelayed(runnable, delayTime);
        }
    }
}
