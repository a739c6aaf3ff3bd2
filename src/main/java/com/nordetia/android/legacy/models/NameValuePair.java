/*
 * Plain pair of name and value strings, read from JSON with unknown keys ignored, and
 * Java-serializable.
 */
package com.nordetia.android.legacy.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NameValuePair implements Serializable {

    private static final long serialVersionUID = 1L;

    public String name;

    public String value;
}
