/*
 * A serializable Jackson model of one country entry: its location type, its name, and a targeting
 * type and value pair, with unknown fields ignored.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Country implements Serializable {
    private static final long serialVersionUID = 1L;

    public String location_type;
    public String name;
    public String targeting_type;
    public String targeting_value;

}
