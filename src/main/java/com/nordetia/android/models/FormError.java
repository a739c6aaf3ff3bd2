/*
 * Pairs a form error message holder with an optional subcode string.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FormError {
	public FormErrorMessage message;
	public String subcode_v2;
}
