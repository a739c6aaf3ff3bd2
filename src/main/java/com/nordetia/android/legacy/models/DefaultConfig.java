/*
 * Holds a single disabled flag from JSON, which is false when the field is absent; unknown fields
 * are ignored.
 */
package com.nordetia.android.legacy.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DefaultConfig implements Serializable {

	private static final long serialVersionUID = 1L;

	public boolean disabled;

}
