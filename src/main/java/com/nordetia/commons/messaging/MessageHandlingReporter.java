package com.nordetia.commons.messaging;

import java.util.List;

/**
 * Receives finished messages; a false return stops them from being acknowledged.
 */
public interface MessageHandlingReporter<M, P> {

  /**
   * Raw-typed shared instance that accepts every report, so all messages proceed to finish.
   */
  MessageHandlingReporter NoOpReporter = new NoOpReporterImplementation();

  /**
   * Receive a report for the {@param key} indicating successful processing or errors which occurred
   * as the doWork function was called across each of the associated message handlers.
   * This report is examined before indicating that a message should be acknowledged as handled.
   *
   * @param key    Key uniquely identifying the associated message.
   * @param numSkipped    Number of processors which skipped the message
   * @param errors Any errors that occurred during processing for each actor.
   * @return true when the {@param key} has been reported as successfully processed, false otherwise.
   */
  boolean report(long key, M msg, int numSkipped, List<MessageHandlingException> errors, List<P> payloads);

  /**
   * Batch form used for every group of finished messages; the single-key form is used only to
   * report a failed requeue.
   */
  boolean report(List<HandlingReport<M,P>> reports);

  interface HandlingReport<RM, RP> {

    long getKey();

    int getNumSkipped();

    RM getMsg();

    List<MessageHandlingException> getErrors();

    List<RP> getPayloads();

  }

  class NoOpReporterImplementation implements MessageHandlingReporter {

    @Override
    public boolean report(long key, Object msg, int numSkipped, List errors, List payloads) {
      return true;
    }

    @Override
    public boolean report(List reports) {
      return true;
    }
  }

}
