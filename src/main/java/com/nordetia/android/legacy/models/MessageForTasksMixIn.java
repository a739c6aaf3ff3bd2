package com.nordetia.android.legacy.models;

import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * Mixin to provide Jackson serialization annotations to {@link Message}.
 */
public abstract class MessageForTasksMixIn {
    /**
     * The mixin ignores comments, which on Message uses a custom deserializer, for mappers that
     * register this mixin.
     */
    @JsonIgnore
    Integer comments;
    // allows to ignore the complex comments field on Message
}
