/*
 * Holds an error type and message read from JSON, skipping unknown keys.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Error implements Serializable {
    public String type;
    public String message;
}
