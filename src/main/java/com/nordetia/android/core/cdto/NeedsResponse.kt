/*
 * Three reply states, each written to JSON as its value string through the @JsonValue getter.
 */
package com.nordetia.android.core.cdto

import com.fasterxml.jackson.annotation.JsonValue

enum class NeedsResponse(@get:JsonValue val value: String) {
    YES("YES"),
    NO("NO"),
    UNCLASSIFIED("UNCLASSIFIED")
}
