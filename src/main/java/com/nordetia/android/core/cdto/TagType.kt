/*
 * JSON writes each tag type as its number, for example LABEL as 1.
 */
package com.nordetia.android.core.cdto

import com.fasterxml.jackson.annotation.JsonValue

enum class TagType(@get:JsonValue val value: Int) {
    LABEL(1), CAMPAIGN(2)
}
