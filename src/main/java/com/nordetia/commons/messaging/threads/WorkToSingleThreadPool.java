/*
 * Submits a separate task per handler per message to one shared fixed-size pool. start stores the
 * handler list and creates the pool, callHandlers dispatches, and stop shuts the pool down.
 * Handlers for the same message may run concurrently and in any order.
 */
package com.nordetia.commons.messaging.threads;

import com.nordetia.commons.messaging.MessageHandler;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WorkToSingleThreadPool<M,P> implements ThreadedMessageKeeperService.ThreadingStrategy<M,P> {
    private final int poolSize;
    private ExecutorService pool;
    private List<MessageHandler<M,P>> messageHandlers;

    public WorkToSingleThreadPool(int poolSize) {
        this.poolSize = poolSize;
    }

    @Override
    public void start(List<MessageHandler<M,P>> messageHandlers) {
        this.messageHandlers = messageHandlers;
        // Pool is null until here, so callHandlers fails if start was not called.
        pool = Executors.newFixedThreadPool(poolSize);
    }

    @Override
    public void stop() {
        pool.shutdown();
    }

    @Override
    public void callHandlers(long messageKeeperKey, M message) {
        // For example, two handlers and three messages queue six tasks sharing poolSize threads.
        for(MessageHandler<M,P> handler : messageHandlers) {
            pool.submit(() -> {
                MessageHandler.getWorker(handler).doWork(messageKeeperKey, message, handler);
            });
        }
    }
}
