package com.nordetia.android.legacy.publishing.streams.data.model

import com.fasterxml.jackson.annotation.JsonValue

/**
 * List of available YouTube license types.
 */
enum class YouTubeLicense(@get:JsonValue val value: String) {
    /**
     * Jackson serializes each constant as its string value, not its enum name.
     */
    CREATIVE_COMMON("creativeCommon"),
    YOUTUBE("youtube");
}
