/*
 * Jackson model carrying a single www string; unknown JSON fields are ignored.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PublicProfiles implements Serializable {

    private static final long serialVersionUID = -108586829814014815L;
    public String www;
}
