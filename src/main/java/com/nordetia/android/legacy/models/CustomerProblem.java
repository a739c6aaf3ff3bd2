/*
 * Holds a customer problem's type string and expires_on value from JSON, ignoring unknown fields.
 */
package com.nordetia.android.legacy.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomerProblem implements Serializable {

    private static final long serialVersionUID = 6778913329428172409L;

    public String type;
    public long expires_on;
}
