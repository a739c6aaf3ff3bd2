/*
 * Wraps a group's feature flags; features stays null when the JSON omits it.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GroupCapabilities implements Serializable {
    public GroupCapabilityFeatures features;
}
