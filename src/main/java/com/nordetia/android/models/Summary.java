/*
 * Jackson-mapped summary holding only a total count, which is null when the JSON lacks
 * total_count.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Summary implements Serializable {

    private static final long serialVersionUID = 1L;
    public Integer total_count;

}
