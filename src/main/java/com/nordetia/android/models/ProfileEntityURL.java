/*
 * Jackson model of one URL entity: its url, expanded and display forms, and an integer index list
 * that starts empty.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProfileEntityURL implements Serializable {

    private static final long serialVersionUID = -2242025039601454182L;

    public String url, expanded_url, display_url;

    public ArrayList<Integer> indices = new ArrayList<Integer>();

}
