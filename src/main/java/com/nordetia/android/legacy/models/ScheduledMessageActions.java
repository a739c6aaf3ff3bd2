/*
 * Holds the update and delete actions of a scheduled message, bound from JSON by Jackson with
 * unknown properties skipped.
 */
package com.nordetia.android.legacy.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ScheduledMessageActions implements Serializable {

    private static final long serialVersionUID = -1625465426114075828L;

    /**
     * The JSON key ga-update feeds this field, while delete binds by its own name.
     */
    @JsonProperty("ga-update")
    public Action update;
    public Action delete;

}
