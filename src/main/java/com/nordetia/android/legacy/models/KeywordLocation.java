/*
 * Serializable location name that Jackson fills through the no-arg constructor or that code builds
 * directly from a name.
 */
package com.nordetia.android.legacy.models;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class KeywordLocation implements Serializable {

    private static final long serialVersionUID = 1L;

	public String name;

	public KeywordLocation() {
	}

	public KeywordLocation(String name) {
		this.name = name;
	}

    /**
     * Maps a null or empty name to "", so callers never receive null.
     */
    public String getName() {
        if(TextUtils.isEmpty(name)) {
            return "";
        }
        return name;
    }
}
