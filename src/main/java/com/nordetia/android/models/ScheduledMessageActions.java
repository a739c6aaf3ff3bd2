/*
 * Jackson-mapped delete and update action links for a scheduled message; update is read from the
 * JSON key "ga-update", not "update".
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ScheduledMessageActions implements Serializable {
    private static final long serialVersionUID = -1625465426114075828L;
    public Action delete;

    @JsonProperty("ga-update")
    public Action update;
}
