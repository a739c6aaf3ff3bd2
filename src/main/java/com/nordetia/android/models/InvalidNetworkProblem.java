/*
 * Parsed by Jackson to describe a network whose connection has a problem: who connected it and
 * when, when it expires, its type and whether its OAuth is still valid.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class InvalidNetworkProblem implements Serializable {

    private static final long serialVersionUID = -7769861286231141820L;
    /**
     * Boxed types let absent values stay null rather than default to 0 or false.
     */
    public Long network;
    public String connected_by_name;
    public String connected_by_id;
    public Long connected_at;
    public Long expires_at;
    public String type;
    public String connected_by_email;
    public Boolean oauth_is_valid;

    public InvalidNetworkProblem() {
    }
}
