/*
 * A serializable Jackson model of a company id and name. getName turns a null or empty name into
 * an empty string, so callers never receive null.
 */
package com.nordetia.android.models;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Company implements Serializable {

    private static final long serialVersionUID = 1L;
    int id;
    String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return !TextUtils.isEmpty(name) ? name : "";
    }
}
