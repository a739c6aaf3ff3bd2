package com.nordetia.commons.messaging;

/**
 * Manages a messaging client, to communicate message state for certain message reporting failures.
 */
public interface MessageManager<M> {

  /**
   * Default manager; it refuses every finish and accepts every requeue without action.
   */
  MessageManager NoOpMessageManager = new NoOpMessageManagerImplementation<>();

  /**
   * Indicates to some message client that the given message is safe to
   * acknowledge as having been processed.
   *
   * @param msg The message which should be acknowledged by the message client.
   * @return whether the finishing of the message succeeded or not.
   */
  boolean finishMessage(M msg);

  /**
   * Indicates to some message client that the given message should be
   * requeued for later processing.
   *
   * @param msg The message which should be requeued by the message client.
   * @return whether the requeue request succeeded or not
   */
  boolean requeueMessage(M msg);


  class NoOpMessageManagerImplementation<NM> implements MessageManager<NM> {

    @Override
    public boolean finishMessage(NM msg) {
      // This failure implies an invalid operation - a MessageKeeper without
      // a proper implementation of a MessageManager should not be attempting to finish
      // any messages.
      return false;
    }

    @Override
    public boolean requeueMessage(NM msg) {
      // Reports success so requeueable messages are considered handled with no further reporting.
      return true;
    }
  }

}
