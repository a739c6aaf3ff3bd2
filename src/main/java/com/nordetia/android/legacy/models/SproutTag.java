/*
 * Holds a tag's id and text read from JSON; the id-only constructor sets text to an empty string
 * rather than null.
 */
package com.nordetia.android.legacy.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SproutTag implements Serializable {
    public Integer id;
    public String text;
    private static final long serialVersionUID = 1l;

    public SproutTag() {}

    public SproutTag(Integer id) {
        this.id = id;
        this.text = "";
    }
}
