package com.nordetia.android.compose.media

import java.io.File

/**
 * Source of a media file with its request code. The source
 * can either be a Disk source or Camera source
 */
sealed class MediaSource(open val requestCode: Int) {
    /**
     * The request code is a var, so it can be reassigned after creation.
     */
    data class Disk(override var requestCode: Int) : MediaSource(requestCode)
    data class Camera(
        val action: String,
        val mediaFilePlaceholder: File,
        override var requestCode: Int
    ) : MediaSource(requestCode)
}
