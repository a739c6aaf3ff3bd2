package com.nordetia.android.legacy.publishing.streams.data.model

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.nordetia.android.legacy.publishing.streams.data.util.PostSourceDeserializer

/**
 * Where a post was created, as the API names it; a name the app doesn't know reads as UNSUPPORTED.
 */
@JsonDeserialize(using = PostSourceDeserializer::class)
enum class PostSource(val value: String) {
    UNSUPPORTED("unsupported")
}
