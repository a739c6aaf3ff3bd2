/*
 * Holds a single image url with its height and width, mapped from JSON with unknown properties
 * ignored and Java-serializable.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MessageImage implements Serializable {
    public String url;
    public Integer height;
    public Integer width;
}
