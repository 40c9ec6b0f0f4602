package task;

import ad.helper.AdLog;

/**
 * Runnable whose work (safeRun) cannot throw out of run(): a failure is logged. A subclass may
 * override run() instead.
 */
public class SafeRunnable implements Runnable {

    @Override
    public void run() {
        try {
            safeRun();
        } catch (Throwable e) {
            AdLog.warn("SafeRunnable", e.getMessage() + "");
        }
    }

    public void safeRun() {
    }
}
