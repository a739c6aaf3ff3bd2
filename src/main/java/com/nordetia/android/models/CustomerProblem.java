/*
 * A serializable Jackson model of a customer problem's type string and its expires_on value, which
 * stays 0 when absent.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomerProblem implements Serializable {

    private static final long serialVersionUID = 6778913329428172409L;
    public String type;
    public long expires_on;

}
