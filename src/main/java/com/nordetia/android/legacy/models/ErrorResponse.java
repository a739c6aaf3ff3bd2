/*
 * Serializable JSON wrapper whose single error field carries the API error; unrecognised JSON
 * properties are skipped.
 */
package com.nordetia.android.legacy.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown=true)
public class ErrorResponse implements Serializable {
    private static final long serialVersionUID = 8806261237938021951L;

	public SproutApiError error;
}
