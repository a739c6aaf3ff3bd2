/*
 * Holds the settings a MessageKeeper copies once in its constructor: names printed in its debug
 * log lines, plus the message manager, reporter and stats it calls. Both constructors default
 * those three collaborators to no-op implementations so a keeper still runs unconfigured. Changes
 * made after the keeper is built do not reach it.
 */
package com.nordetia.commons.messaging;

/**
 * Configurable options for a {@link MessageKeeper}
 */
public class MessageKeeperOptions<M, P> {

  public static final String UNDEFINED = "<undefined>";

  private String applicationName;
  private String instanceName;

  private MessageManager<M> messageManager;
  private MessageHandlingReporter<M, P> reporter;
  private MessageKeeperStats<M> stats;

  public MessageKeeperOptions() {
    this.applicationName = UNDEFINED;
    this.instanceName = UNDEFINED;
    // The no-op manager returns false from finishMessage, so a keeper left on this default logs an
    // error for every message it finishes.
    this.messageManager = MessageManager.NoOpMessageManager;
    this.reporter = MessageHandlingReporter.NoOpReporter;
    this.stats = MessageKeeperStats.NoOpStats;
  }

  /**
   * Names are not checked; a null is printed as "null" in log lines.
   */
  public MessageKeeperOptions(String applicationName, String instanceName) {
    this.applicationName = applicationName;
    this.instanceName = instanceName;
    this.messageManager = MessageManager.NoOpMessageManager;
    this.reporter = MessageHandlingReporter.NoOpReporter;
    this.stats = MessageKeeperStats.NoOpStats;
  }

  public String getApplicationName() {
    return applicationName;
  }

  public void setApplicationName(String applicationName) {
    this.applicationName = applicationName;
  }

  public String getInstanceName() {
    return instanceName;
  }

  public void setInstanceName(String instanceName) {
    this.instanceName = instanceName;
  }

  public MessageManager<M> getMessageManager() {
    return messageManager;
  }

  public void setMessageManager(MessageManager<M> messageManager) {
    this.messageManager = messageManager;
  }

  public MessageHandlingReporter<M, P> getReporter() {
    return reporter;
  }

  /**
   * A null reporter is treated by the keeper as a successful report.
   */
  public void setReporter(MessageHandlingReporter<M, P> reporter) {
    this.reporter = reporter;
  }

  public MessageKeeperStats<M> getStats() {
    return stats;
  }

  /**
   * The keeper calls stats on every incoming message without a null check, so pass a non-null
   * value.
   */
  public void setStats(MessageKeeperStats<M> stats) {
    this.stats = stats;
  }
}
