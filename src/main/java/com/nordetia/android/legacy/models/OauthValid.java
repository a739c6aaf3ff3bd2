/*
 * Wraps an OAuth validity flag that JSON may deliver either as a number or as a boolean.
 */
package com.nordetia.android.legacy.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OauthValid implements Serializable {
    private Object isValid;
    private static final long serialVersionUID = 1L;

    @JsonCreator
    public OauthValid(Integer val) {
        this.isValid = val;
    }

    @JsonCreator
    public OauthValid(Boolean val) {
        this.isValid = val;
    }

    /**
     * Only Integer 1 or Boolean true count as valid; 0, false or a null value give false.
     */
    protected boolean get() {
        if (isValid instanceof Integer) {
            return isValid.equals(1);
        } else if (isValid instanceof Boolean){
            return isValid.equals(true);
        }
        return false;
    }
}
