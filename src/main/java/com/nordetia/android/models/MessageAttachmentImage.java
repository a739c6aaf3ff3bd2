/*
 * Holds one attachment image with its type, url and pixel dimensions, any of which may be absent.
 * Unknown JSON properties are ignored.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MessageAttachmentImage implements Serializable {
    /**
     * Fixed so that Java serialization stays compatible while the field list is unchanged.
     */
    private static final long serialVersionUID = 1523704605301466089L;
    public String type;
    public String url;
    public Integer height;
    public Integer width;
}
