@file:JvmName("StringExtensions")

package com.nordetia.android.core.extension

import android.net.Uri
import android.text.Html
import android.text.Spanned
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import timber.log.Timber
import java.security.MessageDigest

/**
 * Splits on every "?", so "a?b?c" gives path "a" and params "c", dropping the middle part. Without
 * a "?" the params are the empty string.
 */
fun String.splitIntoPathAndParams(): Pair<String, String> {
    return if (this.contains("?")) {
        val path = this.split("?").first()
        val params = this.split("?").last()
        Pair(path, params)
    } else {
        Pair(this, "")
    }
}

/**
 * Converts a string with HTML content to a Spanned object.
 * This extension function is useful when you need to display a string with HTML formatting in an Android TextView.
 * @return The Spanned object representing the formatted HTML content.
 */
fun String.toHtml(): Spanned = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)

/**
 * Hashes a string with the specified message digest algorithm.
 *
 * @param algorithm The digest algorithm to use.
 * @return The digest in uppercase hexadecimal format, or an empty string if hashing fails.
 */
fun String.encrypt(algorithm: String): String {
    return try {
        // The string is encoded with the platform default charset, so the digest depends on it for
        // non-ASCII text.
        MessageDigest.getInstance(algorithm).run {
            update(this@encrypt.toByteArray())
            digest()
        }.fold("") { str, it -> str + "%02X".format(it) }
    } catch (e: Exception) {
        Timber.e(e, "Failed to encrypt string.")
        ""
    }
}

fun String?.isDILLUrl(): Boolean {
    if (this == null) return false
    if (this.contains("/api/hv/media/")) {
        Timber.d("DILL Link: $this")
    }
    // Only relative paths count; an absolute URL that merely contains these prefixes is not
    // treated as one.
    return this.startsWith("/api/hv/media/") || this.startsWith("/api/networks/")
}

fun String?.toMediaUri(): Uri? {
    return when {
        this == null || this.isEmpty() -> null
        this.isDILLUrl() -> this.toDILLUri()
        // Protocol-relative links are forced to https rather than inheriting a scheme.
        this.startsWith("//") -> Uri.parse("https:$this")
        else -> Uri.parse(this)
    }
}

fun String.toDILLUri(): Uri {
    return Uri.parse(SproutApiCommand.BASE_URL + this)
}

fun String.getInitials(): String {
    // Letters outside A-Z are stripped before splitting, so "Ann-Marie Lee" becomes "AnnMarie Lee"
    // and yields "AL". A name with no letters yields "".
    val list = Regex("[^a-zA-Z ]").replace(this, "").trim().split(Regex("\\s+"))
        .mapNotNull { it.firstOrNull()?.uppercaseChar()?.toString() }
    return when {
        // With three or more words only the first and last count: "Mary Ann Smith" gives "MS".
        list.size < 2 -> list.joinToString("")
        else -> "${list.first()}${list.last()}"
    }
}

fun String.appendAccessToken(accessToken: String): Uri? {
    // Returns the media URI unchanged unless its host matches the API host, ignoring case, and it
    // has no access_token yet. A null or empty receiver returns null.
    return toMediaUri().apply {
        val domain = Uri.parse(SproutApiCommand.BASE_URL).host
        if (domain != null && this?.host.equals(domain, ignoreCase = true)) {
            if (accessToken.isEmpty()) { Timber.e("Attempting to use ImageLoader with an empty access token.") }

            if (this?.getQueryParameter("access_token") == null)

                return this?.buildUpon()?.appendQueryParameter("access_token", accessToken)?.build()
        }
    }
}
