/*
 * A named location parsed by Jackson that can also be built directly from a name.
 */
package com.nordetia.android.models;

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

    public String getName() {
        // A null or empty name is returned as "", so callers never get null.
        return TextUtils.isEmpty(name) ? "" : name;
    }
}
