/*
 * Unchecked exception for an unknown message type, with optional detail message.
 */
package com.nordetia.commons.guid;

public class UnknownMessageTypeException extends RuntimeException {

  public UnknownMessageTypeException (String message) {
    super(message);
  }

  public UnknownMessageTypeException() {

  }
}
