/*
 * Carries a url and a params string read from JSON; unknown keys are ignored.
 */
package com.nordetia.android.legacy.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NextAction implements Serializable {
    private static final long serialVersionUID = 1L;
    public String url;
    public String params;
}
