/*
 * Jackson-mapped list description with id, name, description and mode, marked deprecated through
 * Kotlin's annotation in favour of the TwitterListResponse model.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@kotlin.Deprecated(
        message = "Use the updated Kotlin 'TwitterListResponse.kt' model class."
)
public class TwitterList implements Serializable {
    private static final long serialVersionUID = 900229186778175122L;
    public String description;
    public String name;
    public String id;
    public String mode;
}
