/*
 * @get:JsonValue makes Jackson write each post type as its lowercase value string instead of its
 * constant name.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import com.fasterxml.jackson.annotation.JsonValue

enum class GmbPostType(@get:JsonValue val value: String) {
    BASIC("basic"),
    EVENT("event")
}
