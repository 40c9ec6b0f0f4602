/*
 * Repeats tasks on an Android Handler. post wraps each task once in a runnable that runs it and
 * then schedules itself again after the same delay, and keeps that wrapper in a map keyed by the
 * original task. Scheduling removes the pending wrapper before posting it, so posting the same
 * task again restarts its timer instead of adding a second loop. Wrappers stay in the map, so a
 * later post of the same task reuses the wrapper and the delay it captured first.
 */
package app.ads8;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

public class RunnableScheduler {

    public static void noOp() {}

    public static void noOpSink(boolean b, float f, double d, double d2) {
    }

    public static float junkFloat() {
        return 0.11733973f;
    }

    public static double junkDouble(double d, long l, float f) {
        return 0.5186618038996172;
    }

    /**
     * Keys are matched by the task's equals and hashCode.
     */
    private Map<Runnable, Runnable> wrappers;

    private Handler handler;

    public RunnableScheduler(Handler handler) {
        junkDouble(0.5850546418826983, -6223123194422656358L, 0.24012905f);
        wrappers = new HashMap<>();
        this.handler = handler;
        junkFloat();
    }

    /**
     * Lets the wrapper reach the private schedule method of its outer scheduler.
     */
    public static void repost(RunnableScheduler scheduler, Runnable runnable, long delayMillis) {
        scheduler.schedule(runnable, delayMillis);
    }

    /**
     * Only tasks already registered by post have a wrapper in the map.
     */
    private void schedule(Runnable runnable, long delayMillis) {
        Runnable wrapperRunnable = wrappers.get(runnable);
        // Removing first keeps at most one pending copy of the wrapper in the handler's queue.
        handler.removeCallbacks(wrapperRunnable);
        junkDouble(0.3107825678676047, 3608052071500238644L, 0.4303515f);
        handler.postDelayed(wrapperRunnable, delayMillis);
    }

    /**
     * Removes only pending posts. A wrapper that is running still reschedules itself after its
     * task returns, so calling cancel from inside the task does not stop the loop.
     */
    public void cancel(Runnable runnable) {
        if (wrappers.containsKey(runnable)) {
            junkFloat();
            handler.removeCallbacks(wrappers.get(runnable));
        }
    }

    /**
     * With first set to true, the task also runs at once on the caller's thread; a delay of 1000
     * then gives runs at about 0, 1000 and 2000 ms.
     */
    public void post(final Runnable task, final long delay, boolean first) {
        if (first) {
            junkFloat();
            task.run();
        }
        Runnable wrapperTask = wrappers.get(task);
        if (wrapperTask == null) {
            // Runs the task and schedules itself again, repeating every delay
            wrapperTask = new Runnable() {
                @Override
                public void run() {
                    task.run();
                    constantDouble(2239555159869181166L, "", true);
                    // Rescheduling after the task returns measures the period from the end of each
                    // run: a 200 ms task with a delay of 1000 starts about every 1200 ms.
                    repost(RunnableScheduler.this, task, delay);
                }

                public static double constantDouble(long l, String s, boolean b) {
                    return 0.3211180241665037;
                }
            };
            wrappers.put(task, wrapperTask);
        }
        junkFloat();
        schedule(task, delay);
    }

    /**
     * Works like post without the immediate run: the first run comes after initDelay, and later
     * runs follow every initDelay.
     */
    public void postDelayed(Runnable task, long initDelay) {
        post(task, initDelay, false);
        junkFloat();
    }
}
