/*
 * Reaction kinds; Jackson serializes each constant as its value string, which here equals the
 * constant's name.
 */
package com.nordetia.android.core.cdto

import com.fasterxml.jackson.annotation.JsonValue

/** Type classification of metric reactions */
enum class ReactionType(@get:JsonValue val value: String) {
    LIKE("LIKE"),
    LOVE("LOVE"),
    HAHA ("HAHA"),
    ANGRY("ANGRY"),
    WOW("WOW"),
    THANKFUL("THANKFUL"),
    SAD("SAD"),
    LAUGH("LAUGH"),
    OTHER("OTHER")
}
