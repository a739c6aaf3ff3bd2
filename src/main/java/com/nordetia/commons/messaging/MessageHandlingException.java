package com.nordetia.commons.messaging;

/**
 * Captures errors encountered when processing a message. More details should be written into the
 * exception message whenever a handler could not successfully complete its work on a message.
 *
 * @see MessageHandler#handlingError(long, MessageHandlingException)
 */
public class MessageHandlingException extends Exception {

  /**
   * Defaults to false in every constructor that omits it, so errors are not requeued unless
   * requested.
   */
  private final boolean canSafelyRequeue;
  private String messageHandlerName;

  public MessageHandlingException(String message, Throwable cause, boolean canSafelyRequeue) {
    super(message, cause);
    this.canSafelyRequeue = canSafelyRequeue;
    // Replaced by the handler's name when the keeper records this error.
    this.messageHandlerName = MessageHandler.UNKNOWN_LABEL;
  }

  public MessageHandlingException(String message, Throwable cause) {
    this(message, cause, false);
  }

  public MessageHandlingException(String message, boolean canSafelyRequeue) {
    this(message, null, canSafelyRequeue);
  }

  public MessageHandlingException(Throwable cause, boolean canSafelyRequeue) {
    this("Unexpected error.", cause, canSafelyRequeue);
  }

  public MessageHandlingException(String message) {
    this(message, null, false);
  }

  public MessageHandlingException(Throwable cause) {
    this("Unexpected error.", cause, false);
  }

  /**
   * @return true if the error can be requeued, false otherwise.
   */
  public boolean canSafelyRequeue() {
    return canSafelyRequeue;
  }

  public String getMessageHandlerName() {
    return messageHandlerName;
  }

  public void setMessageHandlerName(String messageHandlerName) {
    this.messageHandlerName = messageHandlerName;
  }


}
