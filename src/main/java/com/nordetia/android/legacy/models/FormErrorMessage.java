/*
 * Holds the __all__ message list; FormErrorResponse shows its first entry when no subcode text
 * applies.
 */
package com.nordetia.android.legacy.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FormErrorMessage implements Serializable {

    public List<String> __all__;
}
