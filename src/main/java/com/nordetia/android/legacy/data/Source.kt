/*
 * Wraps a media location, and Cloud parses its URL string into path.
 */
package com.nordetia.android.legacy.data

import android.net.Uri

sealed class Source(val path: Uri) {
    data class Cloud(val url: String) : Source(Uri.parse(url))
    data class Local(val uri: Uri) : Source(uri)
}
