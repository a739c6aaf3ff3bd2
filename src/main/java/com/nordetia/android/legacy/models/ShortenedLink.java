/*
 * Pairs a shortened url with the long_url it came from, read from JSON with unknown keys ignored.
 */
package com.nordetia.android.legacy.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ShortenedLink implements Serializable {
    private static final long serialVersionUID = -7929948708445998958L;
    public String long_url;
    public String url;
}
