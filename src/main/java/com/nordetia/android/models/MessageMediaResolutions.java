/*
 * Describes one size of a media item: its url plus optional height and width. Message reads only
 * the url.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MessageMediaResolutions implements Serializable {

    public String url;
    public Integer height;
    public Integer width;

}
