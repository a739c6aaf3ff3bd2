package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * A location used for targeting, parsed from JSON with unknown fields ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TargetingLocation implements Serializable {

    private static final long serialVersionUID = 1L;

    /** The ID of the Location */
    public String id;

    /** Human readable name */
    public String name;
}
