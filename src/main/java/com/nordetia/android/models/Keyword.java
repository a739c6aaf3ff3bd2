/*
 * A keyword parsed by Jackson, with its id, text and a phrase flag; unknown keys are ignored.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Keyword implements Serializable {
    public Integer id;
    public String keyword;
    public Boolean phrase;

    public Keyword() {
    }

}
