/*
 * Serializable JSON model of a team member's identity and access flags. The owner, active and
 * pending-invite states are boxed Booleans, so absent values stay null.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserPermissions implements Serializable {

    private static final long serialVersionUID = -1611949507122125405L;

    public Long id;
    public String email;
    public String first_name;
    public String last_name;
    public String image;
    public Boolean is_active;
    public Boolean is_owner;
    public Boolean invite_pending;

}
