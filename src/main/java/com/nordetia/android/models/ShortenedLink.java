/*
 * Jackson-mapped link pair: the shortened url and the long_url it was made from.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ShortenedLink implements Serializable{

    private static final long serialVersionUID = -7929948708445998958L;
    public String url;
    public String long_url;
}
