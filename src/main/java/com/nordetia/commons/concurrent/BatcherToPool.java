/*
 * Wraps a Batcher whose consumer, enqueue, submits each finished batch to a separate work
 * executor, so batch processing runs off the scheduler and off the threads calling accept. The
 * worker can be given at construction or later through setBatchWorker, but accept refuses items
 * until one is set.
 */
package com.nordetia.commons.concurrent;

import com.google.common.base.Preconditions;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Consumer;

/**
 * This class is threadsafe. You can call accept() by unlimited number of threads.
 * Each batch is submitted to the work ExecutorService for processing in another thread.
 */
public class BatcherToPool<T> {
    private final Batcher<T> batcher;
    private final ExecutorService workExecutorService;
    /**
     * Not final, so setBatchWorker can replace it; the task built in enqueue reads this field when
     * it runs on the work executor, not when the batch was formed.
     */
    private Consumer<List<T>> batchWorker;

    public BatcherToPool(int maxSize, int maxDelayMillis, ScheduledExecutorService executorService, ExecutorService workExecutorService) {
        this(maxSize, maxDelayMillis, executorService, workExecutorService, null);
    }

    public BatcherToPool(int maxSize, int maxDelayMillis, ScheduledExecutorService executorService, ExecutorService workExecutorService, Consumer<List<T>> batchWorker) {
        Preconditions.checkArgument(maxSize > 1);
        Preconditions.checkArgument(maxDelayMillis > 20);
        Preconditions.checkNotNull(executorService);
        Preconditions.checkNotNull(workExecutorService);

        // Batcher.create puts this batcher in Batcher's static registry, so Batcher.offline() and
        // sendAllBatches() also affect this instance.
        batcher = Batcher.create(maxSize, maxDelayMillis, list -> enqueue(list), executorService);
        this.workExecutorService = workExecutorService;
        this.batchWorker = batchWorker;
    }
    public void setBatchWorker(Consumer<List<T>> batchWorker) {
        this.batchWorker = batchWorker;
    }

    public void accept(T item) {
        if(this.batchWorker == null){
        	throw new IllegalStateException("A batch worker must be provided to BatcherToPool prior to it accepting items.");
        }
        batcher.accept(item);
    }

    private void enqueue(List<T> list) {
        workExecutorService.execute(() -> batchWorker.accept(list));
    }

    public void sendBatch() {
        batcher.sendBatch();
    }
}
