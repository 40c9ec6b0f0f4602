package util;

import task.SafeRunnable;

/**
 * A posted task whose work, execute(), cannot throw out of run(): a failure is logged.
 */
public abstract class TaskRunnable extends SafeRunnable {

    public abstract void execute();

    @Override
    public void safeRun() {
        execute();
    }
}
