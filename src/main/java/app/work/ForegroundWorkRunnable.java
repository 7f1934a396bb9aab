/*
 * Looks up one WorkSpec by id and, if it exists and has constraints, registers it with a
 * SystemForegroundDispatcher so its constraints are tracked. run writes the dispatcher's id map,
 * tracked list and constraints tracker directly, and it relies on the dispatcher's lock to guard
 * that shared state.
 */
package app.work;

import androidx.work.impl.WorkDatabase;

import model.WorkSpec;

public class ForegroundWorkRunnable implements Runnable {

    public final androidx.work.impl.foreground.SystemForegroundDispatcher foregroundProcessor;
    public final WorkDatabase workDatabase;
    public final String workSpecId;

    public ForegroundWorkRunnable(androidx.work.impl.foreground.SystemForegroundDispatcher processor,
                                  WorkDatabase workDatabase,
                                  String workSpecId) {
        this.foregroundProcessor = processor;
        this.workDatabase = workDatabase;
        this.workSpecId = workSpecId;
    }

    @Override
    public void run() {
        WorkSpec workSpec =
                workDatabase
                        .workSpecDao()
                        .getWorkSpec(workSpecId);

        // A missing id or a spec without constraints leaves the dispatcher untouched.
        if (workSpec != null && workSpec.hasConstraints()) {
            synchronized (foregroundProcessor.mLock) {
                foregroundProcessor.mWorkSpecById.put(workSpecId, workSpec);
                foregroundProcessor.mTrackedWorkSpecs.add(workSpec);
                // replace receives the whole tracked list, so the new spec is tracked alongside
                // the earlier ones rather than in their place.
                foregroundProcessor.mConstraintsTracker.replace(foregroundProcessor.mTrackedWorkSpecs);
            }
        }
    }
}
