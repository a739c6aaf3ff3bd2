/*
 * Holds a group's feature flags as read from JSON, skipping unknown properties.
 */
package com.nordetia.android.legacy.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GroupCapabilities implements Serializable {
    public GroupCapabilityFeatures features;
}
