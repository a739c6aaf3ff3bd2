/*
 * Jackson-mapped tag with an id and text; the id-only constructor sets text to an empty string
 * instead of leaving it null.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SproutTag implements Serializable {

    private static final long serialVersionUID = 1L;

    public Integer id;
    public String text;

    public SproutTag() {

    }

    public SproutTag(Integer id) {
        this.id = id;
        this.text = "";
    }

}
