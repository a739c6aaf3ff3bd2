/*
 * Holds a company's id and name read from JSON, with unknown fields ignored.
 */
package com.nordetia.android.legacy.models;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Company implements Serializable {
    private static final long serialVersionUID = 1L;

    int id;

	String name;

	public int getId() {
        return id;
	}
	
	/**
	 * A null or empty name becomes "", so callers need no null check.
	 */
	public String getName() {
		return !TextUtils.isEmpty(name) ? name : "";
	}
}
