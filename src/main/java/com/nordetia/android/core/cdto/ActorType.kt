/*
 * Actor kinds; Jackson uses each value string in JSON, while parcels use the constant name.
 */
package com.nordetia.android.core.cdto

import com.fasterxml.jackson.annotation.JsonValue

enum class ActorType(@get:JsonValue val value: String) {
    USER("USER"),
    AUTO("AUTO"),
    BOT("BOT"),
    OWNER("OWNER"),
    EXTERNAL("EXTERNAL"),
    UNKNOWN("UNKNOWN"),
    SUGGESTION("SUGGESTION"),
}
