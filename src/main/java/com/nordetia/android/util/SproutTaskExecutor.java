/*
 * Runs SproutTask objects on a two-thread pool while respecting runAfter dependencies.
 * executeTasks starts every task with no pending predecessors. Each finish() calls back into
 * onFinish, which removes the finished task from its dependents' wait lists and starts any that
 * are now free. taskCount and startedTasks are shared state guarded by this object's lock. The
 * completion listener fires when the count reaches zero.
 */
package com.nordetia.android.util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SproutTaskExecutor implements SproutTask.FinishListener{
    public List<SproutTask> tasks = new ArrayList<>();
    /**
     * At most two tasks run at the same time; the rest wait in the pool's queue.
     */
    ExecutorService executor = Executors.newFixedThreadPool(2);

    private AllTasksCompletedListener allTasksCompletedListener;
    private int taskCount;
    /**
     * Ensures a task is started once per executeTasks call, even if several predecessors finish
     * and free it again.
     */
    private final Set<SproutTask> startedTasks = new HashSet<>();

    public interface AllTasksCompletedListener { void onAllTasksCompleted(); }

    /**
     * Tasks must be added before executeTasks, which fixes taskCount from the list size. The
     * listener wiring makes each finish() reach onFinish.
     */
    public SproutTask addTask(SproutTask task) {
        task.setFinishListener(this);
        tasks.add(task);
        return task;
    }

    public void setAllTasksCompletedListener(AllTasksCompletedListener allTasksCompletedListener) {
        this.allTasksCompletedListener = allTasksCompletedListener;
    }

    private void runTaskIfShould(final SproutTask task) {
        // A task whose needsToRun returns false is finished at once on the calling thread. That
        // re-enters onFinish while already holding this object's lock, which Java's reentrant
        // monitors allow.
        if (task.runAfterTasks.size() == 0 && startedTasks.add(task)) {
            if (task.needsToRun()) {
                if (!executor.isShutdown() && !task.isFinished) {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            task.run();
                        }
                    });
                }
            } else {
                task.finish();
            }
        }
    }

    public synchronized void executeTasks() {
        // Count and started set are reset, so a second call reruns every added task from scratch.
        taskCount = tasks.size();
        startedTasks.clear();

        for (SproutTask task : tasks) {
            runTaskIfShould(task);
        }
    }

    public void stopEverything() {
        // Tasks already running keep going; no new ones are queued afterwards because
        // runTaskIfShould checks isShutdown.
        executor.shutdown();
    }

    //Called when a task finishes (internal)
    @Override
    public synchronized void onFinish(SproutTask task) {
        // This can be called from pool threads as well as the caller's thread; the counter and
        // lists are guarded by this executor's lock.
        taskCount--;

        // Fires before dependents of this last task are released.
        if (taskCount == 0 && allTasksCompletedListener != null) {
            allTasksCompletedListener.onAllTasksCompleted();
        }

        for (SproutTask runBeforeTask : task.runBeforeTasks) {
            runBeforeTask.runAfterTasks.remove(task);

            runTaskIfShould(runBeforeTask);
        }

        //Obviously, we don't have to worry about these tasks anymore
        task.runBeforeTasks.clear();
    }
}
