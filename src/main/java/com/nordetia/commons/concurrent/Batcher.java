/*
 * Groups items from many threads into lists and hands each list to a consumer. The first item in
 * an empty batch arms a timer of maxDelayMillis, and the batch goes out when that timer expires
 * or, sooner, when accept fills it to maxSize. A static registry lets offline() and
 * sendAllBatches() act on every instance made by create.
 */
package com.nordetia.commons.concurrent;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is threadsafe. You can call accept() by unlimited number of threads.
 */
public class Batcher<T> {
    /**
     * create adds each Batcher here and nothing removes it.
     */
    protected static final List<Batcher> instances = new ArrayList<>();
    protected static boolean isOfflineMode;

    private static final Logger logger = LoggerFactory.getLogger(Batcher.class);

    private List<T> batch = new ArrayList<>();
    private boolean isOffline = false;

    private final Consumer<List<T>> batchConsumer;
    private final ScheduledExecutorService executorService;
    private final int maxSize;
    private final int maxDelayMillis;
    /**
     * Deadline in epoch millis for the current batch, set when its first item arrives and read by
     * sendDelayedBatch.
     */
    private long sendTime;

    protected Batcher(int maxSize, int maxDelayMillis, Consumer<List<T>> batchConsumer, ScheduledExecutorService executorService) {
        Preconditions.checkArgument(maxSize > 1);
        Preconditions.checkArgument(maxDelayMillis > 20);
        Preconditions.checkNotNull(batchConsumer);

        this.maxSize = maxSize;
        this.maxDelayMillis = maxDelayMillis;
        this.batchConsumer = batchConsumer;
        this.executorService = executorService;
    }

    public static synchronized <T> Batcher<T> create(int maxSize, int maxDelayMillis, Consumer<List<T>> batchConsumer, ScheduledExecutorService executorService) {
        Batcher<T> result = new Batcher<>(maxSize, maxDelayMillis, batchConsumer, executorService);
        instances.add(result);
        // A batcher created after offline() starts offline too.
        if (isOfflineMode) {
            result.setIsOffline(true);
        }
        return result;
    }

    public static synchronized void offline() {
        isOfflineMode = true;
        for (Batcher b : instances) {
            b.setIsOffline(true);
        }
    }

    protected synchronized void setIsOffline(boolean isOffline) {
        this.isOffline = isOffline;
    }

    /** Add item to batch. Item passed may be put in a batch and enqueued now or later. */
    public void accept(T item) {
        boolean isReadyToSend = false;
        synchronized (this) {
            batch.add(item);
            // Only the item that makes the batch non-empty arms a timer.
            if (batch.size() == 1) {
                if (!isOffline) {
                    sendTime = System.currentTimeMillis() + maxDelayMillis;
                    executorService.schedule(() -> sendDelayedBatch(), maxDelayMillis, TimeUnit.MILLISECONDS);
                } else {
                    // offline: no delayed send, pass the item on right away
                    isReadyToSend = true;
                }
            } else {
                // Equality means only the item that fills the batch sends it, and the send happens
                // after the lock is released.
                isReadyToSend = batch.size() == maxSize;
            }
        }
        if (isReadyToSend) {
            sendBatch();
        }
    }

    private void sendDelayedBatch() {
        boolean isReadyToSend = false;
        try {
            synchronized (this) {
                if (!batch.isEmpty()) {
                    // If the batch was sent and refilled since scheduling, sendTime is the new
                    // first item's deadline: with 300 ms left the task reschedules for 300 ms
                    // rather than sending early.
                    long sleep = sendTime - System.currentTimeMillis();
                    if (sleep < 50) {
                        isReadyToSend = true;
                    } else {
                        executorService.schedule(() -> sendDelayedBatch(), sleep, TimeUnit.MILLISECONDS);
                    }
                }
            }
            if (isReadyToSend) {
                sendBatch();
            }
        } catch (Throwable t) {
            logger.error("Delayed batch error. Items in the batch possibly lost.", t);
        }
    }

    public void sendBatch() {
        List<T> items = null;
        synchronized (this) {
            if (!batch.isEmpty()) {
                items = batch;
                // Next capacity is 1.2 times this batch, capped at maxSize, then raised to at
                // least 10: 50 items with maxSize 100 gives 60, and 5 items gives 10.
                int newSize = Math.max(10, Math.min(maxSize, (int) (items.size() * 1.2)));
                batch = new ArrayList<>(newSize);
            }
        }
        if (items != null) {
            // Called outside the lock so a slow consumer does not block accept; the batcher keeps
            // no reference to the list it hands over.
            batchConsumer.accept(items); // Send the batch to worker
        }
    }

    public static synchronized void sendAllBatches() {
        logger.info("sendAllBatches");
        instances.forEach((b) -> b.sendBatch());
    }

}
