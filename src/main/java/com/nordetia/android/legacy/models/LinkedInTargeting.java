/*
 * Jackson-mapped LinkedIn targeting choices, each dimension a list of TargetingLocation entries
 * read from the JSON key of the same name; unknown keys are skipped and missing lists stay null.
 */
package com.nordetia.android.legacy.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LinkedInTargeting implements Serializable {

    private static final long serialVersionUID = 1L;

    public List<TargetingLocation> countries;
	public List<TargetingLocation> states;
	public List<TargetingLocation> cities;
	public List<TargetingLocation> company_sizes;
	public List<TargetingLocation> industries;
	public List<TargetingLocation> job_func;
	public List<TargetingLocation> seniorities;
	public List<TargetingLocation> continents;

}
