/*
 * Describes a media file by its URI, optional media type and disk or network origin.
 */
package com.nordetia.android.legacy.compose.util.validator

import android.net.Uri
import okhttp3.MediaType

interface MediaFileInfo {
    val mediaType: MediaType?
    val uri: Uri
    val source: Source

    enum class Source {
        DISK,
        NETWORK
    }
}
