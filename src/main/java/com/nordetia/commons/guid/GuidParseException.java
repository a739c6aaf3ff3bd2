package com.nordetia.commons.guid;

/**
 * Unchecked, so callers parsing guids are not forced to catch it; thrown for a missing colon or an
 * unknown prefix.
 */
public class GuidParseException extends RuntimeException {

	/**
	 * Instantiates a new Guid parse exception.
	 *
	 * @param message the message
	 */
	public GuidParseException(String message) {
		super(message);
	}

	/**
	 * Instantiates a new Guid parse exception.
	 */
	public GuidParseException() {
		super();
	}
}
