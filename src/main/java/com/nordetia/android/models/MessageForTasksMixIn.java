/*
 * Jackson mix-in: when registered for a target type, the @JsonIgnore on comments makes Jackson
 * skip that type's comments property.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnore;

public abstract class MessageForTasksMixIn {
    @JsonIgnore
    Integer comments;
}
