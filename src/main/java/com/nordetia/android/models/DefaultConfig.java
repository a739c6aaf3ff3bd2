/*
 * A serializable Jackson model holding one disabled flag, which is false when the field is missing
 * from the JSON.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DefaultConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    public boolean disabled;
}
