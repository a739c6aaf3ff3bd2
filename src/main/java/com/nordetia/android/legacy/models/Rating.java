/*
 * Holds a rating value together with the scale it is measured on, read from JSON.
 */
package com.nordetia.android.legacy.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Rating implements Serializable {
    private static final long serialVersionUID = 1L;
    public Integer value;
    public Integer scale;
}
