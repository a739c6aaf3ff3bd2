/*
 * LinkedIn targeting criteria parsed by Jackson, each category held as a list of TargetingLocation
 * entries.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LinkedInTargeting implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Every list stays null when its key is missing from the payload.
     */
    public List<TargetingLocation> seniorities;
    public List<TargetingLocation> job_func;
    public List<TargetingLocation> industries;
    public List<TargetingLocation> company_sizes;
    public List<TargetingLocation> continents;
    public List<TargetingLocation> countries;
    public List<TargetingLocation> cities;
    public List<TargetingLocation> states;

    public LinkedInTargeting() {
    }
}
