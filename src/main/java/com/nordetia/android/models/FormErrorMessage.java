/*
 * Holds the general error strings listed under the __all__ JSON key; the list may be null or
 * empty.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FormErrorMessage implements Serializable {
	public List<String> __all__;
}
