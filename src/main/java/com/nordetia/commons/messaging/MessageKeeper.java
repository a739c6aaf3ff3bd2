package com.nordetia.commons.messaging;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.nordetia.commons.messaging.MessageHandlingReporter.HandlingReport;

/**
 * Manages a configured collection of {@link MessageHandler}
 *
 * <p>
 * How is it used?
 *
 *
 *  Controller code
 *  1) Construct an instance per process, passing in a list of {@link MessageHandler} implementations for handling inbound messages,
 *  2) Invoke 'incoming' for every message received.
 *
 *  {@link MessageKeeper} will ensure that each inbound message will be processed by the configured handlers. Once all
 *  handlers complete a message, a callback set at initialization will be called.
 *
 * <p>
 * {@link MessageHandler.Worker} implementations - one per handler
 *
 * 3) Implement obtaining & processing the message, and reporting back the result - completed or handlingError
 *
 *  </p>
 */
public class MessageKeeper<M, P> {

  /**
   * Keeper for one fixed set of handlers; each message is finished only after every handler has
   * reported on it.
   */
  protected final Logger logger = LoggerFactory.getLogger(MessageKeeper.class);

  /**
   * Guards id, completed and messagesInProcess; reporting and finishing run outside this lock.
   */
  private final Object lockObj = new Object();
  private long id = 0;
  /**
   * Swapped for a fresh list under the lock so each caller finishes only the messages it
   * completed.
   */
  private ArrayList<HandlingReport<M, P>> completed = new ArrayList<>();

  private final String applicationName;
  private final String instanceName;
  protected final MessageManager<M> messageManager;
  protected final MessageHandlingReporter<M, P> reporter;
  protected final MessageKeeperStats<M> stats;

  private final HashMap<Long, MsgWrapper<M, P>> messagesInProcess;
  private final int numberOfHandlers;

  // Java array typed to MessageHandler so it can hold any of the handler instances passed into
  // the MessageKeeper
  @SuppressWarnings("unchecked")
  protected final MessageHandler<M, P> handlers[];

  private final int expectedCompletedValue;

  public MessageKeeper(List<MessageHandler<M, P>> handlers, MessageKeeperOptions<M, P> options) {
    this.applicationName = options.getApplicationName();
    this.instanceName = options.getInstanceName();
    this.messageManager = options.getMessageManager();
    this.reporter = options.getReporter();
    this.stats = options.getStats();

    // TODO calculate size?
    messagesInProcess = new HashMap<>(2000);

    // allocate handlers
    this.numberOfHandlers = handlers.size();

    @SuppressWarnings("unchecked")
    final MessageHandler<M, P>[] temp = (MessageHandler<M, P>[]) Array.newInstance(MessageHandler.class, numberOfHandlers);
    this.handlers = temp;

    int newExpectedValue = 0;
    for (int i = 0; i < handlers.size(); i++) {
      MessageHandler<M, P> actor = handlers.get(i);
      this.handlers[i] = actor;
      actor.setKeeper(this, i);
      // Builds a mask with one bit per handler; for 3 handlers this is 1+2+4 = 7. Above 31
      // handlers the int bits overflow.
      newExpectedValue += Math.pow(2, i);
    }

    expectedCompletedValue = newExpectedValue;
  }

  public MessageKeeper(List<MessageHandler<M, P>> handlers) {
    this(handlers, new MessageKeeperOptions<>());
  }

  /**
   * Assigns a new key to the inbound message. The same key is handed off to any worker
   * responsible for processing the message.
   */
  public long incoming(M msg) {
    stats.markIncomingMessage(msg);

    if (msg == null) {
      logger.warn("Received a null message. Cannot proceed.");
      // Null messages get no id and are never passed to handlers, but are still counted as
      // incoming.
      return -1L;
    }

    long newId;
    synchronized (lockObj) {
      // Ids start at 0 and only increase, so every message in flight has a distinct key.
      newId = id++;
      MsgWrapper<M, P> msgWrapper = new MsgWrapper<M, P>(newId, msg, numberOfHandlers);
      messagesInProcess.put(newId, msgWrapper);
    }

    this.logMessageReceipt(newId, msg, logger);
    stats.incrementInProcessCount();

    // Workers run after the lock is released, so a worker that completes synchronously can reenter
    // complete().
    this.callHandlerWorkers(newId, msg);
    return newId;
  }

  /**
  * Called when any handler associated with this controller has completed work
  * on the message identified by {@param key}.
  */
  private void completeWork(MessageHandler<M,P> actor, Long key, boolean markSuccess, MessageHandlingException error, P payload, List<HandlingReport<M, P>> reportable) {
    MsgWrapper<M, P> msgWrapper = this.messagesInProcess.get(key);
    // Unknown or already finished keys are ignored, so duplicate reports do nothing.
    if (msgWrapper == null) return;

    if (error != null) {
      msgWrapper.addError(error, actor);
    } else {
      msgWrapper.markProcessed(markSuccess);
    }
    msgWrapper.addPayload(payload);
    // Sets this handler's bit; repeated reports from the same handler set the same bit and do not
    // advance completion.
    msgWrapper.processorComplete(actor.getHandlerId());

    if (!markSuccess) stats.markHandlingSkipped();

    // The message is finished only when every handler bit is set.
    if (msgWrapper.complete >= expectedCompletedValue) {

      reportable.add(msgWrapper);

      this.messagesInProcess.remove(key);

      // TODO: should our stats track whether something errored when processed?
      long elapsedMillis = System.currentTimeMillis() - msgWrapper.inboundTimestamp;
      stats.markMessageFinished(elapsedMillis);
      stats.decrementInProcessCount();

      if (msgWrapper.errors.size() > 0) {
        if (msgWrapper.canSafelyRequeue) {
          stats.markRequeableHandlingError();
        } else {
          stats.markHandlingError();
        }
      }

      this.logMessageFinished(key, msgWrapper, logger);
    }
  }

  private void doFinish(HandlingReport<M,P> report) {
    // The default no-op manager always returns false here, so without a real manager every finish
    // logs this error.
    if (!messageManager.finishMessage(report.getMsg())) {
      logger.error("Finishing of message {} failed. This message will not be acknowledged as "
                       + "having been processed.", report.getKey());
    }
  }

  private void finishMessages(List<HandlingReport<M, P>> reportable) {
    // Only report the msgWrapper if we've now heard back from all handlers
    boolean reportingSuccess = true;
    if (this.reporter != null) {
      reportingSuccess = this.reporter.report(reportable);
    }

    if (!reportingSuccess) {
      logger.error("Reporting on finished messages failed. Will not finish any messages in "
                       + "this batch which could have implications on on message transport performance. "
                       + "Messages may still be requeued.");
    }

    // A message with no errors is acknowledged only if the batch report succeeded; otherwise it is
    // left unacknowledged.
    for (HandlingReport<M, P> report : reportable) {
      MsgWrapper<M, P> msgWrapper = (MsgWrapper<M, P>) report;
      if (msgWrapper.errors.size() == 0) {
        if (reportingSuccess) {
          // No errors? No problem. Fire away and move on with lives forever.
          if (logger.isDebugEnabled()) logger.debug("No errors processing message {}. Acking.", report.getKey());
          doFinish(report);
        }
        continue;
      }

      // Requeue happens even if batch reporting failed; it is true only when every error on the
      // message allowed it.
      if (msgWrapper.canSafelyRequeue) {
        logger.warn("Errors during processing of message {} that can be requeued. Requeuing. Errors: {}",
                 report.getKey(), report.getErrors());
        // A successful requeue skips finishing the message.
        if (!messageManager.requeueMessage(report.getMsg())) {
          logger.error("Requeueing failed for message {}. Will report failure downstream and then finish.", report.getKey());
          // It shouldn't be able to advance until we are *sure* it was reported downstream
          boolean reputableRequeue = true;
          if (this.reporter != null) {
            List<MessageHandlingException> errors = new ArrayList<>(1);
            errors.add(new MessageHandlingException("Failed to requeue message: " + report.getKey()));
            reputableRequeue = this.reporter.report(report.getKey(), report.getMsg(), 0, errors, null);
          }
          if (!reputableRequeue) {
            logger.error("Reporting on a failed requeue for message {} did not succeed. "
                             + "Will not finish message.", report.getKey());
          } else {
            doFinish(report);
          }
        }
      } else {
        // It shouldn't be able to advance until we are *sure* it was reported downstream
        if (reportingSuccess) {
          logger.warn("Errors during processing of message {} that cannot be requeued. Wrote failure downstream. Acking. Errors: {}",
                   report.getKey(), report.getErrors());
          doFinish(report);
        }
      }
    }
  }

  /**
   * Batch completion takes the lock once for all keys; the finished messages are handled after it
   * is released.
   */
  void complete(MessageHandler<M,P> actor, List<Long> keys, MessageHandlingException error, P payload) {
    // Collect these up in a list so that we only synchronize once per inbound message
    List<HandlingReport<M, P>> reportable = null;
    synchronized (lockObj) {
      for (Long tempKey : keys) {
        completeWork(actor, tempKey, true, error, payload, this.completed);
      }

      if (this.completed.size() != 0) {
        reportable = completed;
        completed = new ArrayList<>();
      }
    }

    if (reportable != null) {
      finishMessages(reportable);
    }
  }

  void complete(MessageHandler<M,P> actor, Long key, boolean markSuccess, MessageHandlingException error, P payload) {
    List<HandlingReport<M, P>> reportable = null;
    synchronized (lockObj) {
      completeWork(actor, key, markSuccess, error, payload, this.completed);
      if (this.completed.size() != 0) {
        reportable = completed;
        completed = new ArrayList<>();
      }
    }

    if (reportable != null) {
      finishMessages(reportable);
    }
  }

  protected void callHandlerWorkers(long key, M msg) {
    for (MessageHandler<M, P> actor : this.handlers) {
      MessageHandler.getWorker(actor).doWork(key, msg, actor);
    }
  }

  protected void logMessageReceipt(long key, M msg, Logger customLogger) {
    // avoid unnecessary logging work if it wouldn't be logged by the customLogger
    if (!customLogger.isDebugEnabled()) return;
    try {
      customLogger.debug(String.format("Incoming message. {\"application\": \"%s\", \"instance\": \"%s\", \"key\": %d}",
                                    this.applicationName, this.instanceName,
                                    key));
    } catch (Exception e) {
      customLogger.error(String.format("Error logging message receipt for key '%d'.", key), e);
    }
  }

  protected void logMessageFinished(long key, MsgWrapper<M, P> msgWrapper, Logger customLogger) {
    // avoid unnecessary logging work if it wouldn't be logged by the customLogger
    if (!customLogger.isDebugEnabled()) return;

    try {
      int numErrors = msgWrapper.getErrors().size();
      // Successes are the handlers that neither skipped nor errored; a handler reporting an error
      // still counts once here.
      int numSuccesses = numberOfHandlers - msgWrapper.skipped - numErrors;
      customLogger.debug(String.format("Message finished. {\"application\": \"%s\", \"instance\": \"%s\", \"key\": %d, \"successes\": %d, \"skipped\": %d, \"errors\": %d}",
                            this.applicationName, this.instanceName,
                            key, numSuccesses, msgWrapper.skipped, numErrors));
    } catch (Exception e) {
      customLogger.error(String.format("Error logging message finished for key '%d'.", key), e);
    }
  }

  protected MessageHandler<M, P>[] getHandlers() {
    return this.handlers;
  }

  public String getApplicationName() {
    return applicationName;
  }

  public String getInstanceName() {
    return instanceName;
  }

  public int getNumberOfHandlers() {
    return numberOfHandlers;
  }

  protected static class MsgWrapper<WM, WP> implements HandlingReport<WM, WP> {
    /**
     * Starts true and is ANDed with each error, so one non-requeueable error makes the whole
     * message non-requeueable.
     */
    private boolean canSafelyRequeue = true;

    private final long key;
    private final WM data;
    private final long inboundTimestamp;
    private int complete;
    private int skipped;
    private List<MessageHandlingException> errors;
    private List<WP> payloads;

    MsgWrapper(long key, WM data, int numHandlers) {
      this.key = key;
      this.data = data;
      this.inboundTimestamp = System.currentTimeMillis();
      this.complete = 0;
      this.skipped = 0;
      this.errors = new ArrayList<>(numHandlers);
      this.payloads = null;
    }

    void processorComplete(int handlerId) {
      // For handlerId 2 this sets bit value 4.
      complete = complete | (int)Math.pow(2, handlerId);
    }

    void markProcessed(boolean processed) {
      if (!processed) skipped++;
    }

    void addError(MessageHandlingException e, MessageHandler handler) {
      e.setMessageHandlerName(handler.getName());
      this.errors.add(e);
      this.canSafelyRequeue &= e.canSafelyRequeue();
    }

    void addPayload(WP payload) {
      if (payload == null) return;
      // only instantiate payloads list if one is explicitly added to keep object sizes down.
      if (payloads == null) payloads = new ArrayList<>();
      payloads.add(payload);
    }

    @Override
    public long getKey() {
      return this.key;
    }

    @Override
    public int getNumSkipped() {
      return skipped;
    }

    @Override
    public WM getMsg() {
      return this.data;
    }

    @Override
    public List<MessageHandlingException> getErrors() {
      return this.errors;
    }

    @Override
    public List<WP> getPayloads() {
      return this.payloads;
    }

  }
}
