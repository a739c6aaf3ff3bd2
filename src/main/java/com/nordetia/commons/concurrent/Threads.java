package com.nordetia.commons.concurrent;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helpers to create or configure threads and executors.
 */
public class Threads {

    private static final Logger logger = LoggerFactory.getLogger(Threads.class);

    private static final int DEFAULT_THREAD_POOL_SIZE = 8;
    private static final int DEFAULT_MAX_QUEUE_SIZE = 1000;

    public static ScheduledExecutorService createScheduledExecutor(String name) {
        return createScheduledExecutor(name, DEFAULT_THREAD_POOL_SIZE);
    }

    public static ScheduledExecutorService createScheduledExecutor(String name, int threads) {
        return Executors.newScheduledThreadPool(threads, threadFactory(name + "-sched"));
    }

    /**
     * Same as Executors.newFixedThreadPool except this uses a limited LinkedBlockingQueue rather than an Unlimited queue.
     * When Q is full, the submitting thread waits until space becomes available. This is better than an unbounded Q
     * because it keeps the backlog of pending tasks, and the resources they hold, bounded.
     */
    public static ExecutorService createFixedBlockingThreadPool(String name) {
        return createFixedBlockingThreadPool(name, DEFAULT_THREAD_POOL_SIZE, DEFAULT_MAX_QUEUE_SIZE);
    }

    /**
     * See comments on createFixedBlockingThreadPool(String name) version
     */
    public static ExecutorService createFixedBlockingThreadPool(String name, int threads, int queueSize) {
        LinkedBlockingQueue<Runnable> queue = new LimitedQueue<>(queueSize);
        ExecutorService ex = new ThreadPoolExecutor(threads, threads, 0L, TimeUnit.MILLISECONDS, queue, threadFactory(name + "-pool"));
        return ex;
    }

    /**
     * ThreadPoolExecutor calls offer() and would reject a task when the queue is full; making
     * offer() block gives backpressure instead.
     */
    private static class LimitedQueue<E> extends LinkedBlockingQueue<E> {
        public LimitedQueue(int maxSize) {
            super(maxSize);
        }

        @Override
        public boolean offer(E e) {
            // waits for space to become available if size limit is reached
            try {
                put(e);
                return true;
            } catch (InterruptedException ex) {
                // The interrupt flag is restored, and returning false lets the executor reject the
                // task.
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /**
     * Threads are named as name-N, and uncaught task errors are logged against the pool name.
     */
    public static ThreadFactory threadFactory(final String name) {
        return new ThreadFactoryBuilder()
                .setNameFormat(name + "-%d")
                .setUncaughtExceptionHandler((t,e) -> logger.error("task error on {}", name, e))
                .build();
    }    
}
