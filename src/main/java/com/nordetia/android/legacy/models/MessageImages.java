/*
 * Up to three image renditions of a message. Message.getImageUrl chooses one by Resolution, and
 * Message parcels this object through Java serialization.
 */
package com.nordetia.android.legacy.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MessageImages implements Serializable {
    public MessageMediaResolutions low_resolution;

    public MessageMediaResolutions standard_resolution;

    public MessageMediaResolutions thumbnail;
}
