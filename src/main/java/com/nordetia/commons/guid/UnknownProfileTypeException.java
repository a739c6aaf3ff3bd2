/*
 * Unchecked exception thrown when a ProfileType prefix or name matches nothing.
 */
package com.nordetia.commons.guid;

public class UnknownProfileTypeException extends RuntimeException {

  public UnknownProfileTypeException (String message) {
    super(message);
  }

  public UnknownProfileTypeException() {
  }
}
