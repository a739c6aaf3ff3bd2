package com.nordetia.android.legacy.data

import java.util.UUID

/**
 * Frame ids are not unique: Empty always has an empty id.
 */
sealed class Frame(open val id: String, open val content: Content? = null) {
    object Empty : Frame(id = Constants.EMPTY, null)
    data class Image(override val id: String = DEFAULT_ID, override val content: Content) : Frame(id, content)
    data class Video(override val id: String = DEFAULT_ID, override val content: Content) : Frame(id, content)

    companion object {
        // Generated once per process and shared by every frame created without an explicit id.
        val DEFAULT_ID = UUID.randomUUID().toString()
    }
}
