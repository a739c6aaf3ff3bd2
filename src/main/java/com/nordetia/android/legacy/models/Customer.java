/*
 * Holds a customer's id and name from JSON, ignoring unknown fields; id is boxed so it can be
 * absent.
 */
package com.nordetia.android.legacy.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Customer implements Serializable {
    private static final long serialVersionUID = -1002379989852909053L;

    public Integer id;
    public String name;
}
