/*
 * Jackson model of a rating as an Integer value and an Integer scale, either of which may be null.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Rating implements Serializable {

    private static final long serialVersionUID = 1L;

    public Integer value;
    public Integer scale;
}
