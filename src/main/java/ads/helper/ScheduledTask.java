/*
 * Base for background jobs: subclasses put their work in execute(), and schedule() submits a
 * TaskRunnable built for this task to the background executor and returns its future.
 */
package ads.helper;

import ads.AdExecutors;
import ads.DecoratedExecutor;
import ads.TaskFuture;

import task.TaskRunnable;

public abstract class ScheduledTask {

    public final Runnable runnable = new TaskRunnable(this);

    public abstract void execute();

    public TaskFuture schedule() {
        return ((DecoratedExecutor) AdExecutors.background).submit(runnable);
    }
}
