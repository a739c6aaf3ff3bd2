/*
 * Groups the video sizes that Message.getVideoUrl chooses between, each of which may be null.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MessageVideos implements Serializable {
    public MessageMediaResolutions low_resolution;
    public MessageMediaResolutions low_bandwidth;
    public MessageMediaResolutions standard_resolution;
}
