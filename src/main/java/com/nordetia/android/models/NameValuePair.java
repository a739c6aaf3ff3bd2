/*
 * Holds a name and value string pair, mapped from JSON with unknown properties ignored and
 * Java-serializable.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NameValuePair implements Serializable {
    private static final long serialVersionUID = 1L;
    public String name;
    public String value;
}
