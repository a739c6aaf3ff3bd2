/*
 * Holds a targeting location's string id and display name, read from JSON with unknown keys
 * ignored.
 */
package com.nordetia.android.legacy.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TargetingLocation implements Serializable {
    public String id;
    public String name;
    private static final long serialVersionUID = 1L;
}
