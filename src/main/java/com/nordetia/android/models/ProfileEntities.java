/*
 * Jackson model of the URL entities in a profile's description and url fields, each held as a URLs
 * object with a list of ProfileEntityURL.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProfileEntities implements Serializable {

    private static final long serialVersionUID = 6662300462548964774L;

    public URLs description;

    public URLs url;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public class URLs implements Serializable {

        private static final long serialVersionUID = 3856531829112178857L;

        /**
         * Starts empty so the list is non-null when the JSON omits it.
         */
        public ArrayList<ProfileEntityURL> urls = new ArrayList<ProfileEntityURL>();
    }
}
