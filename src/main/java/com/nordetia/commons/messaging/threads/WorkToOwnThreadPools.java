/*
 * Gives each handler its own fixed-size thread pool, so handlers never compete for threads with
 * each other. start creates one pool per handler, and pools and handlers are matched by list
 * position. For example, three handlers with poolSize 2 give three pools of two threads. Each
 * message then submits three tasks, one to each pool.
 */
package com.nordetia.commons.messaging.threads;

import com.nordetia.commons.messaging.MessageHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WorkToOwnThreadPools<M,P> implements ThreadedMessageKeeperService.ThreadingStrategy<M,P> {
    private final int poolSize;
    /**
     * Index i here matches index i in messageHandlers. Only stop drains these pools.
     */
    private final List<ExecutorService> pools = new ArrayList<>();
    private List<MessageHandler<M,P>> messageHandlers;

    public WorkToOwnThreadPools(int poolSize) {
        this.poolSize = poolSize;
    }

    @Override
    public void start(List<MessageHandler<M,P>> messageHandlers) {
        this.messageHandlers = messageHandlers;
        // Only the handler count matters here. Handlers added after start get no pool.
        for(MessageHandler<M,P> messageHandler : messageHandlers) {
            pools.add(Executors.newFixedThreadPool(poolSize));
        }
    }

    @Override
    public void stop() {
        for(ExecutorService pool : pools) {
            pool.shutdown();
        }
    }

    @Override
    public void callHandlers(long messageKeeperKey, M message) {
        // Call the worker for each handler using the pool dedicated to each handler.
        for(int i=0; i< pools.size(); i++) {
            MessageHandler<M,P> handler = messageHandlers.get(i);
            // A slow handler only builds a backlog in its own pool.
            pools.get(i).submit(() -> {
                MessageHandler.getWorker(handler).doWork(messageKeeperKey, message, handler);
            });
        }
    }

}
