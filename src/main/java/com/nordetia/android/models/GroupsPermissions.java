/*
 * Declares no fields, so with unknown properties ignored, any JSON object deserializes to an empty
 * instance.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GroupsPermissions implements Serializable {
    private static final long serialVersionUID = -782598649710178488L;


}
