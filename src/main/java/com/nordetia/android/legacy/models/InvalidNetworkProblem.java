/*
 * Serializable, Jackson-mapped record of a problem with one connected network: its type, expiry
 * and connection times, the OAuth validity flag and who connected it. Unknown JSON keys are
 * skipped; boxed fields stay null when absent.
 */
package com.nordetia.android.legacy.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class InvalidNetworkProblem implements Serializable {

	private static final long serialVersionUID = -7769861286231141820L;

	public Long expires_at;
	public String type;
	public Long network;
	public Boolean oauth_is_valid;
	public String connected_by_id;
	public String connected_by_email;
	public String connected_by_name;
    public Long connected_at;
}
