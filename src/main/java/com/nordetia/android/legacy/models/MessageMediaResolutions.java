/*
 * One rendition of an image or video: a url plus an optional pixel height and width, read from
 * JSON with unknown keys ignored.
 */
package com.nordetia.android.legacy.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MessageMediaResolutions implements Serializable {

    public String url;

    public Integer height;

    public Integer width;
}
