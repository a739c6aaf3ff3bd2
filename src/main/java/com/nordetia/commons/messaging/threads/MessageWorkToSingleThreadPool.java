/*
 * Runs every registered handler for a message inside a single task on one shared fixed-size thread
 * pool. The keeper service calls start with the handler list, then callHandlers once per message,
 * then stop. Each message's handlers therefore run one after another, in list order, on one pool
 * thread, while different messages run in parallel.
 */
package com.nordetia.commons.messaging.threads;

import com.nordetia.commons.messaging.MessageHandler;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MessageWorkToSingleThreadPool<M,P> implements ThreadedMessageKeeperService.ThreadingStrategy<M,P> {
    private final int poolSize;
    private ExecutorService pool;
    private List<MessageHandler<M,P>> messageHandlers;

    public MessageWorkToSingleThreadPool(int poolSize) {
        this.poolSize = poolSize;
    }

    @Override
    public void start(List<MessageHandler<M,P>> messageHandlers) {
        this.messageHandlers = messageHandlers;
        // Must run before any callHandlers call, since pool stays null until here.
        pool = Executors.newFixedThreadPool(poolSize);
    }

    @Override
    public void stop() {
        // Already submitted tasks still finish, but any later submit is rejected.
        pool.shutdown();
    }

    @Override
    public void callHandlers(long messageKeeperKey, M message) {
        pool.submit(() -> {
            // An exception from one handler ends this loop, so the handlers after it skip that
            // message.
            for(MessageHandler<M,P> handler : messageHandlers) {
                MessageHandler.getWorker(handler).doWork(messageKeeperKey, message, handler);
            }
        });
    }
}
