package com.nordetia.commons.messaging;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Message handlers must accept a particular 'type' of message, as expected by a particular
 * {@link MessageKeeper}, passed into an associated {@link Worker}
 *
 * @param <M> The message type the handler handles.
 * @param <P> The message payload type the handler produces
 */
public class MessageHandler<M, P> {

  static final String UNKNOWN_LABEL = "<unknown>";

  private static final Logger logger = LoggerFactory.getLogger(MessageHandler.class);

  /**
   * Both stay null until a MessageKeeper registers this handler; handlerId is its index in the
   * keeper's handler list.
   */
  private MessageKeeper<M, P> keeper = null;
  private Integer handlerId = null;

  private final String label;
  final Worker<M,P> worker;


  /**
   * Handle incoming messages by creating a {@link MessageHandler} instance and
   * invoking this constructor, optionally providing it a {@link Worker}.
   *
   * @param name
   *     Name of the handler. A name helps ensure that a {@link MessageKeeper}
   *     is correctly configured.
   * @param worker
   *     This implementation must call either 'completed' or 'handlingError'
   *     on the MessageProcessor based on the result of the doWork action.
   */
  public MessageHandler(String name, Worker<M, P> worker) {
    this.label = name;
    this.worker = worker;
  }

  public MessageHandler(Worker<M, P> worker) {
    this(null, worker);
  }

  /**
   * Called by the MessageKeeper constructor; handlerId selects this handler's bit in the
   * completion mask, so it must be unique within one keeper.
   */
  protected void setKeeper(MessageKeeper<M, P> keeper, int handlerId) {
    this.keeper = keeper;
    this.handlerId = handlerId;
  }

  /**
   * Mark that the handler has successfully completed its work on the message identified by
   * {@param key}.
   *
   * @param key
   *     Unique identifier for the message.
   */
  public void completed(long key) {
    // Each key must be reported exactly once per handler; after all handlers report, the message
    // is removed and later reports for that key are ignored.
    finish(key, true, null, null);
  }

  public void completed(long key, P payload) {
    finish(key, true, null, payload);
  }

  /**
   * Batch forms always count as success, never as skipped, and apply the same error or payload to
   * every key.
   */
  public void completed(List<Long> keys) {
    finish(keys, null, null);
  }

  public void completed(List<Long> keys, P payload) {
    finish(keys, null, payload);
  }

  /**
   * Mark that the handler did not process the message, by design.
   *
   * @param key
   *     Unique identifier for the message.
   */
  public void skipped(long key) {
    // Counts toward completion but increments the skipped count, and the message is not treated as
    // an error.
    finish(key, false, null, null);
  }

  /**
   * Mark that the handler could not successfully complete its work on the message identified by
   * {@param key}.
   *
   * @param key
   *    Unique identifier for the message.
   * @param error
   *    Indicates that some failure occurred while processing the message.
   *    The {@link MessageHandlingException} could describe a failure communicating with a service, a
   *    database call, or other error. The primary goal is to author the error in a way that makes future
   *    debugging efforts optimal.
   */
  public void handlingError(long key, MessageHandlingException error) {
    // The error is attached to the message; whether it is requeued depends on every error's
    // canSafelyRequeue.
    finish(key, true, error, null);
  }

  public void handlingError(List<Long> keys, MessageHandlingException error) {
    finish(keys, error, null);
  }

  /*
  * Complete work for an individual handler, associating with a specific model.
  * Will indicate to the keeper that a particular handler has in fact completed work
  * for the message
  */
  private void finish(long key, boolean success, MessageHandlingException error, P payload) {
    // Only logs; with no keeper the next line still throws NullPointerException.
    if (keeper == null || handlerId == null) {
      logger.error("Handler not properly configured. Was this handler given to a MessageKeeper?");
    }

    keeper.complete(this, key, success, error, payload);
  }

  private void finish(List<Long> keys, MessageHandlingException error, P payload) {
    if (keeper == null || handlerId == null) {
      logger.error("Handler not properly configured. Was this handler given to a MessageKeeper?");
    }

    keeper.complete(this, keys, error, payload);
  }

  /**
   * Used primarily for reporting, where you may find it helpful to know the name associated
   * with a particular message handler implementation. This isn't critical to the goodness of the
   * MessageKeeper class, but implementations are encouraged to scope names well for future
   * debugging efforts.
   *
   * @return The name associated with the handler, if one was provided at construction.
   */
  public String getName() {
    // Falls back to the numeric handler id when no name was given, or "<unknown>" before
    // registration.
    if (label != null) {
      return label;
    }
    if (handlerId == null) {
        logger.error("Handler not properly configured. Was this handler given to a MessageKeeper?");
        return UNKNOWN_LABEL;
    }
    return handlerId.toString();
  }

  public Integer getHandlerId() {
    return handlerId;
  }

  public static <SM, SP> Worker<SM, SP> getWorker(MessageHandler<SM,SP> mh) {
    return mh.worker;
  }

  public interface Worker<WM, WP> {

    /**
     * Invoked synchronously from MessageKeeper.incoming on the caller's thread; the worker may
     * report back later from any thread.
     */
    void doWork(long key, WM msg, MessageHandler<WM, WP> handler);

  }

}
