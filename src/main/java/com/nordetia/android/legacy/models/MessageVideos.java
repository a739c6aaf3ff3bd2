/*
 * Video renditions of a message. Message.getVideoUrl maps LOW and THUMBNAIL to low_resolution,
 * LOW_BANDWIDTH to low_bandwidth and anything else to standard.
 */
package com.nordetia.android.legacy.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MessageVideos implements Serializable {

    public MessageMediaResolutions low_bandwidth;

    public MessageMediaResolutions low_resolution;

    public MessageMediaResolutions standard_resolution;
}
