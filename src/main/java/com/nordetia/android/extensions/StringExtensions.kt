/*
 * String helpers for rendering HTML, hex-encoding message digests and turning media paths into
 * Uris. Relative media paths are resolved against the API base URL.
 */
package com.nordetia.android.extensions

import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spanned
import com.nordetia.android.api.commands.SproutApiCommand
import java.security.MessageDigest
import timber.log.Timber

fun String.toHtml(): Spanned {
    return if (Build.VERSION.SDK_INT < 24) {
        @Suppress("DEPRECATION")
        Html.fromHtml(this)
    } else {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    }
}

/**
 * Provides ability to call directly from a string with the encryption type
 * ex: "string".encrypt("SHA512")
 */
fun String.encrypt(algorithm: String): String {
    // Hashes the UTF-8 bytes and returns an uppercase hex digest with two characters per byte, so
    // SHA-512 gives 128 characters. An unknown algorithm is logged and yields an empty string.
    var hash = ""
    try {
        val md = MessageDigest.getInstance(algorithm)
        md.update(this.toByteArray())
        val digest = md.digest()
        val result = StringBuilder()
        digest.forEach {
            result.append(String.format("%02X", it))
        }
        hash = result.toString()
    } catch (e: Exception) {
        Timber.e(e, "Failed to encrypt string.")
    }

    return hash
}

fun String.isDILLUrl() : Boolean {
    if (this.contains("/api/hv/media/")) {
        Timber.d("DILL Link: $this")
    }

    return this.startsWith("/api/hv/media/")
}

fun String.toDILLUri() : Uri {
    return Uri.parse(SproutApiCommand.BASE_URL + this)
}

fun String?.toMediaUri() : Uri? {
    // Null or empty input gives null. A path that starts with the media prefix is appended to the
    // base URL, and any other string is parsed as it is.
    if(this == null || this.isEmpty())
        return null

    if (this.isDILLUrl()) {
        return this.toDILLUri()
    } else {
        try {
            return Uri.parse(this)
        } catch (e: Exception) {
            Timber.e(e, "StringExtensions - Could not create Uri from string: " + this)
            return null
        }
    }
}
