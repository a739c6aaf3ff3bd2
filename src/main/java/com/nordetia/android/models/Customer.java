/*
 * A serializable Jackson model of a customer's name and boxed id. The id stays null when it is
 * missing from the JSON.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Customer implements Serializable {

    private static final long serialVersionUID = -1002379989852909053L;
    public String name;
    public Integer id;

}
