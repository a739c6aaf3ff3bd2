/*
 * Guesses a file's MIME type from its path extension, case-insensitively, returning the fallback
 * when unknown.
 */
package com.nordetia.android.legacy.extensions

import android.webkit.MimeTypeMap
import java.io.File

fun File.getMimeType(fallback: String = "image/*"): String {
    return MimeTypeMap.getFileExtensionFromUrl(this.toString())?.let {
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.lowercase())
    } ?: fallback
}
