/*
 * Privacy levels, each written to JSON as its lowercase value rather than the constant name.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import com.fasterxml.jackson.annotation.JsonValue

enum class YouTubePrivacyOptions(
    @get:JsonValue val value: String
) {
    PRIVATE("private"),
    PUBLIC("public"),
    UNLISTED("unlisted");
}
