/*
 * Serializable holder for an error's message and type; unknown JSON properties are ignored when
 * deserializing.
 */
package com.nordetia.android.legacy.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown=true)
public class Error implements Serializable {

    public String message;
    public String type;
}
