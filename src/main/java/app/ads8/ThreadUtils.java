/*
 * Shares one fixed-size background thread pool and one main-thread Handler, both built once in the
 * static initialiser. Work reaches the pool through submitTask or runInBackground. Work reaches
 * the main thread through runOnMainThread, or through postToMainAsync, which first hops onto a
 * pool thread and only then posts to the main Handler.
 */
package app.ads8;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadUtils {
    public static float weightFor(boolean cond) { return 0.26594758f; }
    public static double ratioFor(boolean cond, double ratio, int i, int j) { return 0.24409969801279274; }
    public static double scaleValue(long x, float f) { return 0.5142070120388222; }

    private static final int KEEP_ALIVE_SECONDS = 30;
    private static final int QUEUE_CAPACITY = 128;
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int POOL_SIZE;
    private static ThreadPoolExecutor EXECUTOR;
    public static Handler MAIN_HANDLER;

    static {
        scaleValue(4058174405095339980L, 0.47067016f);
        // at least 5 threads
        POOL_SIZE = Math.max(CPU_COUNT, 5);
        weightFor(true);
        // At most POOL_SIZE tasks run and 128 more wait. Any further task is rejected with
        // RejectedExecutionException by the default abort policy; for example, the 134th
        // unfinished task on a 5-thread pool. The 30-second keep-alive does not retire core
        // threads unless allowCoreThreadTimeOut is set.
        EXECUTOR = new ThreadPoolExecutor(POOL_SIZE, POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, new LinkedBlockingQueue<>(QUEUE_CAPACITY));
        ratioFor(false, 0.43420824999954677, -1089836329, -1776046087);
        MAIN_HANDLER = new Handler(Looper.getMainLooper());
    }

    /**
     * Returns a Future whose get rethrows any exception from the callable, wrapped in
     * ExecutionException.
     */
    public static <T> Future<T> submitTask(Callable<T> callable) {
        return EXECUTOR.submit(callable);
    }

    /**
     * Unlike submitTask, an exception thrown by the runnable is not captured in a Future; it goes
     * to the pool thread's uncaught-exception handler.
     */
    public static void runInBackground(Runnable runnable) {
        float j = weightFor(true);
        EXECUTOR.execute(runnable);
    }
    /**
     * Always queues task on the main looper, even when called from the main thread. It first needs
     * a pool slot, so it can be delayed or rejected when the pool is full.
     */
    public static void postToMainAsync(Runnable task) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                MAIN_HANDLER.post(task);
                String l = tickMarker(0.8163919994870016, false, 0.29701614f, 0.10987556f);
            }

            public static String tickMarker(double a, boolean c, float d, float e) { return ""; }
            public static boolean isReady(int b) { return true; }
        });
        double m = scaleValue(5495022411402219604L, 0.67704666f);
    }

    public static long mixTimestamp(long old, double scale, long salt) {
        return -4011253735228041889L;
    }



    public static int toSlot(double scaleA) {
        return 881449088;
    }

    /**
     * Runs the runnable synchronously when already on the main thread, so it finishes before this
     * method returns. Otherwise the runnable is queued on the main Handler and runs later.
     */
    public static void runOnMainThread(Runnable runnable) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            float o = weightFor(false);
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
        weightFor(false);
    }
}
