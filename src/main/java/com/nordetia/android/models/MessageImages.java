/*
 * Groups up to three sizes of one image; any size may be null, which Message.getImageUrl then
 * returns as null.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MessageImages implements Serializable {
    public MessageMediaResolutions low_resolution;
    public MessageMediaResolutions standard_resolution;
    public MessageMediaResolutions thumbnail;
}
