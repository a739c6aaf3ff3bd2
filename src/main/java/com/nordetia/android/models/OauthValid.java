/*
 * Jackson model for an OAuth validity flag that may arrive as a number or as a boolean; get turns
 * either form into a boolean.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OauthValid implements Serializable {

    private static final long serialVersionUID = 1L;

    private Object isValid;

    @JsonCreator
    public OauthValid(Integer isValid) {
        this.isValid = isValid;
    }

    @JsonCreator
    public OauthValid(Boolean isValid) {
        this.isValid = isValid;
    }

    /**
     * True only for Integer 1 or Boolean true; 0, false, null or any other value gives false.
     */
    protected boolean get() {
        if (isValid instanceof Integer) {
            return isValid.equals(Integer.valueOf(1));
        } else if (isValid instanceof Boolean) {
            return isValid.equals(Boolean.valueOf(true));
        } else {
            return false;
        }
    }
}
