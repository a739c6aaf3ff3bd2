/*
 * Wraps one SproutApiError under the error key for JSON, ignoring any other properties.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ErrorResponse implements Serializable {
	private static final long serialVersionUID = 8806261237938021951L;
    public SproutApiError error;
}
