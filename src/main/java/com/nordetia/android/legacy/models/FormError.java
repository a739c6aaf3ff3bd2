/*
 * Form error body: a structured message plus a subcode_v2 string that may be null.
 */
package com.nordetia.android.legacy.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FormError {
    public FormErrorMessage message;
    public String subcode_v2;

}
