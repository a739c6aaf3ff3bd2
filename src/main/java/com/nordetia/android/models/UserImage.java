/*
 * Serializable JSON model wrapping a single image url, with unknown JSON keys ignored.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserImage implements Serializable {

    private static final long serialVersionUID = -6995503043847774220L;
    public String url;

}
