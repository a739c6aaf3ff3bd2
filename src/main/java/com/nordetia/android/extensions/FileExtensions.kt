/*
 * Finds a file's MIME type from the extension of its path using Android's MimeTypeMap, and returns
 * fallback when no type is found.
 */
@file:JvmName("FileExtensions")

package com.nordetia.android.extensions

import android.webkit.MimeTypeMap
import java.io.File
import java.util.Locale

fun File.getMimeType(fallback: String = "image/*"): String {
    var type: String = fallback
    MimeTypeMap.getFileExtensionFromUrl( this.toString() )?.let { fileExtension ->
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.lowercase(Locale.getDefault()))?.let {
            type = it
        }
    }
    return type
}
