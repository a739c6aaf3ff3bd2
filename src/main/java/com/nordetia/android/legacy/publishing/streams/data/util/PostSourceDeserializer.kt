/*
 * Maps a JSON string to the PostSource whose value matches it, and falls back to UNSUPPORTED for
 * any unknown text instead of failing.
 */
package com.nordetia.android.legacy.publishing.streams.data.util

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.nordetia.android.legacy.publishing.streams.data.model.PostSource

class PostSourceDeserializer : JsonDeserializer<PostSource>() {

    /**
     * The comparison is exact and case-sensitive.
     */
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): PostSource =
        PostSource.entries.firstOrNull { it.value == p.text } ?: PostSource.UNSUPPORTED
}
