/*
 * Sentiment labels that Jackson writes as their value string through the @JsonValue getter.
 */
package com.nordetia.android.core.cdto

import com.fasterxml.jackson.annotation.JsonValue

enum class Sentiment private constructor(@get:JsonValue val value: String) {
    NEGATIVE("NEGATIVE"),
    NEUTRAL("NEUTRAL"),
    POSITIVE("POSITIVE"),
    UNCLASSIFIED("UNCLASSIFIED")
    ;
}
