/*
 * Counters a MessageKeeper calls: a mark per incoming message (null ones included), an in-process
 * count raised and lowered around each message, and on finish the elapsed time plus one error mark
 * when any handler failed.
 */
package com.nordetia.commons.messaging;

public interface MessageKeeperStats<M> {

  MessageKeeperStats NoOpStats = new NoOpStatsImplementation<>();

  void markIncomingMessage(M msg);

  /**
   * Milliseconds from the keeper accepting the message until the last handler finished.
   */
  void markMessageFinished(long elapsedMillis);

  void markHandlingError();

  void markHandlingSkipped();

  void markRequeableHandlingError();

  void incrementInProcessCount();

  void decrementInProcessCount();

  class NoOpStatsImplementation<M> implements MessageKeeperStats<M> {

    @Override
    public void markIncomingMessage(M msg) { }

    @Override
    public void markMessageFinished(long elapsedMillis) { }

    @Override
    public void markHandlingError() { }

    // For when a message handler chooses to skip processing for a certain message.
    @Override
    public void markHandlingSkipped() { }

    @Override
    public void markRequeableHandlingError() { }

    @Override
    public void incrementInProcessCount() { }

    @Override
    public void decrementInProcessCount() { }
  }

}
