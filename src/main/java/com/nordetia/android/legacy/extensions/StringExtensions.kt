package com.nordetia.android.legacy.extensions

import android.net.Uri
import android.text.Html
import android.text.Spanned
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import java.security.MessageDigest
import timber.log.Timber

/**
 * Returns the HTML interpreted representation of the string.
 *
 * @returns A Spanned result.
 */
fun String.toHtml(): Spanned {
    return Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
}

/**
 * Encrypts the string with the given algorithm. E.g. MD5, SHA-1, SHA-256.
 *
 * @returns The string encrypted.
 */
fun String.encrypt(algorithm: String): String {
    return try {
        val stringBuilder = StringBuilder()

        val messageDigest =
            MessageDigest.getInstance(algorithm).also {
                // The bytes come from the platform default charset, so the result can differ only
                // if that charset differs.
                it.update(toByteArray())
            }

        messageDigest.digest().forEach {
            // Each digest byte becomes two uppercase hex digits, so a 16-byte MD5 digest yields a
            // 32-character string.
            stringBuilder.append(String.format("%02X", it))
        }

        stringBuilder.toString()
    } catch (e: Exception) {
        Timber.e(e, "Failed to encrypt string.")
        ""
    }
}

/**
 * Determines if the string is a DILL media URL or not.
 *
 * @returns true if the string begins with "/api/hv/media/"
 */
fun String?.isDILLUrl(): Boolean {
    val url = this ?: return false

    // Logging matches the path anywhere in the string, while the result below is true only when
    // the string starts with it.
    if (url.contains("/api/hv/media/")) {
        Timber.d("DILL Link: $this")
    }

    return url.startsWith("/api/hv/media/")
}

/**
 * Converts a DILL media URL to a URI.
 *
 * @returns A [Uri] referencing the DILL media URL.
 */
fun String.toDILLUri(): Uri {
    val uri = "${SproutApiCommand.BASE_URL}$this"
    return Uri.parse(uri)
}

/**
 * Converts the string to a media [Uri].
 *
 * @returns A [Uri] representing the media URL if the string is not null or empty.
 */
fun String?.toMediaUri(): Uri? {
    return when {
        this.isNullOrEmpty() -> null
        isDILLUrl() -> toDILLUri()
        startsWith(prefix = "//", ignoreCase = false) -> Uri.parse("https:$this")
        else -> Uri.parse(this)
    }
}

/**
 * Converts a string to the initials of the string.
 *
 * @return The initials of the string.
 */
fun String.getInitials(): String {
    val allowedRegex = """[^a-zA-Z ]"""
    val whitespaceRegex = """\s+"""

    // Removes characters that aren't a-z letters or spaces, trims the result, splits the words,
    // and converts their first letters to uppercase strings
    val persistentTaskedUser = replace(Regex(allowedRegex), "")
        .trim()
        .split(Regex(whitespaceRegex))
        .mapNotNull { it.firstOrNull()?.uppercaseChar()?.toString() }

    // A single word gives one initial and no words give an empty string; otherwise only the first
    // and last words are used, so "Ann Marie Lee" gives "AL".
    return if (persistentTaskedUser.size < 2) {
        persistentTaskedUser.joinToString("")
    } else {
        persistentTaskedUser.first() + persistentTaskedUser.last()
    }
}

/**
 * Appends the access token, if applicable.
 *
 * @return A uri with the access token appended as a query parameter.
 */
fun String.appendAccessToken(accessToken: String): Uri? {
    val uri = toMediaUri()

    val checkHost = Uri.parse(SproutApiCommand.BASE_URL).host

    // The token is attached only when the media host matches the API host, ignoring case, so it is
    // never sent to other hosts.
    if (checkHost != null && uri?.host?.equals(checkHost, ignoreCase = true) == true) {
        if (accessToken.isEmpty()) {
            Timber.e("Attempting to use ImageLoader with an empty access token.")
        }

        // An existing access_token parameter is left untouched rather than duplicated.
        if (uri.getQueryParameter("access_token") == null) {
            return uri.buildUpon()
                .appendQueryParameter("access_token", accessToken)
                .build()
        }
    }

    return uri
}
