package com.nordetia.android.legacy.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * This model object represents a twitter list (not the list view).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@kotlin.Deprecated(message = "Use the updated Kotlin 'TwitterListResponse.kt' model class.")
public class TwitterList implements Serializable {

    /**
     * Keep this value fixed so that lists serialized earlier can still be read back.
     */
    private static final long serialVersionUID = 900229186778175122L;

    /**
     * Unknown JSON fields are ignored, so only these four values are kept from the response.
     */
    public String id;
    public String name;
    public String description;
    public String mode;
}
