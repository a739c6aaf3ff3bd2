/*
 * Wraps a MessageKeeper in a Guava service whose start and stop drive a pluggable
 * ThreadingStrategy. Handlers are collected before starting. doStart hands the same list to the
 * strategy and to a keeper subclass whose callHandlerWorkers forwards each message to the
 * strategy. Incoming messages thus flow from incoming through the keeper to the strategy, which
 * decides which threads run each handler's worker.
 */
package com.nordetia.commons.messaging.threads;

import com.google.common.util.concurrent.AbstractService;
import com.nordetia.commons.messaging.MessageHandler;
import com.nordetia.commons.messaging.MessageKeeper;
import com.nordetia.commons.messaging.MessageKeeperOptions;
import com.nordetia.commons.messaging.MessageManager;

import java.util.ArrayList;
import java.util.List;

public class ThreadedMessageKeeperService<M,P> extends AbstractService {
    /**
     * This list object is shared with the strategy and the keeper once started, so additions after
     * start are seen by strategies that read it live.
     */
    private final List<MessageHandler<M,P>> handlers = new ArrayList<>();
    private final MessageKeeperOptions<M,P> options;
    private final ThreadingStrategy<M,P> strategy;
    private ThreadedMessageKeeper<M,P> keeper;

    public ThreadedMessageKeeperService(MessageManager<M> messageManager, MessageKeeperOptions<M,P> options, ThreadingStrategy<M, P> strategy) {
        // Writes into the caller's options object before it is stored.
        options.setMessageManager(messageManager);
        this.options = options;
        this.strategy = strategy;
    }

    public void addMessageHandler(MessageHandler.Worker<M,P> worker) {
        // The handler gets a null name.
        addMessageHandler(null, worker);
    }

    public void addMessageHandler(String handlerName, MessageHandler.Worker<M,P> worker) {
        handlers.add(new MessageHandler<>(handlerName, worker));
    }

    public void incoming(M message) {
        // The keeper exists only after doStart, so this must not be called before the service
        // starts.
        keeper.incoming(message);
    }

    @Override
    protected void doStart() {
        // The strategy starts first, so its pools exist before the keeper can forward any message
        // to it.
        strategy.start(handlers);
        keeper = new ThreadedMessageKeeper<M,P>(handlers, options, strategy);
        notifyStarted();
    }

    @Override
    protected void doStop() {
        // Shuts down the strategy's pools without waiting for queued handler work to finish.
        strategy.stop();
        notifyStopped();
    }

    private static class ThreadedMessageKeeper<TM,TP> extends MessageKeeper<TM,TP> {
        private final ThreadingStrategy<TM,TP> strategy;
        public ThreadedMessageKeeper(List<MessageHandler<TM, TP>> messageHandlers, MessageKeeperOptions<TM, TP> options, ThreadingStrategy<TM, TP> strategy) {
            super(messageHandlers, options);
            this.strategy = strategy;
        }

        @Override
        protected void callHandlerWorkers(long messageKeeperKey, TM message) {
            strategy.callHandlers(messageKeeperKey, message);
        }
    }

    /**
     * start receives the handler list, callHandlers dispatches one message's work, and stop ends
     * dispatch.
     */
    public interface ThreadingStrategy<TM,TP> {
        void start(List<MessageHandler<TM,TP>> messageHandlers);
        void stop();
        void callHandlers(long messageKeeperKey, TM message);
    }
}
