/*
 * Sentiment classes whose Jackson form is the value string, identical to each constant's name.
 */
package com.nordetia.android.core.cdto

import com.fasterxml.jackson.annotation.JsonValue

/** NLP type classification */
enum class RecommendationType(@get:JsonValue val value: String) {
    POSITIVE("POSITIVE"),
    NEUTRAL("NEUTRAL"),
    NEGATIVE("NEGATIVE")
}
