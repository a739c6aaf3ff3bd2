package com.nordetia.android.util;

import java.util.ArrayList;
import java.util.List;

/**
 * A task node in a dependency graph. runAfter links both sides so the executor can release
 * dependents when this task finishes.
 */
public abstract class SproutTask {
    public interface FinishListener { void onFinish(SproutTask task); }

    //Tasks that this task should run after
    public List<SproutTask> runAfterTasks = new ArrayList<>();

    //Tasks that this task should run before
    public List<SproutTask> runBeforeTasks = new ArrayList<>();

    private FinishListener finishListener;
    public boolean isFinished = false;

    //Make this task wait until the other task has finished
    public void runAfter(SproutTask otherTask) {
        runAfterTasks.add(otherTask);
        //Now do the inverse
        otherTask.runBeforeTasks.add(this);
    }

    public void setFinishListener(FinishListener finishListener) { this.finishListener = finishListener; }

    /**
     * setFinishListener must be called first, or this throws. The executor sets it in addTask.
     */
    public void finish() {
        isFinished = true;
        finishListener.onFinish(this);
    }

    public abstract void run();
    public abstract boolean needsToRun();

    //Override this method if you want to store something
    public Object getData() { return null; }
}
