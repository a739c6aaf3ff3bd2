/*
 * Image entry holding a type, a url and an optional pixel size, read from JSON with unknown keys
 * ignored, and Java-serializable with a fixed serialVersionUID.
 */
package com.nordetia.android.legacy.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MessageAttachmentImage implements Serializable {

    private static final long serialVersionUID = 1523704605301466089L;

    public String type;

    public String url;

    public Integer height;

    public Integer width;
}
