/*
 * A serializable Jackson model wrapping a list of Country entries, with unknown JSON fields
 * ignored.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Countries implements Serializable {

    private static final long serialVersionUID = 1L;
    public List<Country> countryList;
}
