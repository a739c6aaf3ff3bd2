@file:JvmName("TextExtensions")

package com.nordetia.android.core.extension

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.AnnotatedString.Range
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import java.net.HttpURLConnection
import java.net.URL
import kotlin.math.max
import kotlin.math.min

private fun <T> List<Range<T>>.mapMoving(pointer: Int, offset: Int): List<Range<T>> = mapNotNull { range ->
    val start = when {
        // Ranges starting exactly at the cursor move with inserted text, while an end at the
        // cursor stays put. Text typed at the cursor therefore extends neither the preceding span
        // nor a span ending there.
        range.start >= pointer -> range.start + offset
        else -> range.start
    }
    val end = when {
        range.end > pointer -> range.end + offset
        else -> range.end
    }
    return@mapNotNull when {
        // Ranges wholly before the cursor are kept as they were.
        end <= pointer && range.start < pointer -> range
        // A deletion that would invert the range keeps the original range. A range collapsed to
        // zero length is dropped.
        start > end -> range
        else -> Range(
            item = range.item,
            start = start,
            end = end,
            tag = range.tag
        ).takeIf { it.start != it.end }
    }
}

// Carries the styles and string annotations of value over to the text of newValue,
// shifting those at or after the cursor by the change in text length.
fun differ(value: TextFieldValue, newValue: TextFieldValue): TextFieldValue {
    // A reversed selection has its anchor at end, so the cursor used is the smaller offset.
    val pointer = if (value.selection.reversed) value.selection.end else value.selection.start
    val gap = newValue.text.length - value.text.length
    val annotatedString = buildAnnotatedString {
        append(
            AnnotatedString(
                text = newValue.text,
                spanStyles = value.annotatedString.spanStyles.mapMoving(pointer, gap),
                paragraphStyles = value.annotatedString.paragraphStyles.mapMoving(pointer, gap)
            )
        )
        // Each annotation's value is re-read from the new text over its shifted range, clamped to
        // the text bounds. For example, a mention spanning 5..10 with 3 characters inserted at 2
        // becomes 8..13 with the text found there.
        value.annotatedString.getStringAnnotations(0, value.annotatedString.length).mapMoving(pointer, gap).forEach { range ->
            addStringAnnotation(
                tag = range.tag,
                annotation = newValue.annotatedString.subSequence(
                    max(0, range.start),
                    min(max(0, range.end), newValue.annotatedString.length)
                ).toString(),
                start = range.start,
                end = range.end
            )
        }
    }
    // The selection and composition come from newValue; only the styling comes from value.
    return TextFieldValue(annotatedString, newValue.selection, newValue.composition)
}

/**
 * Finds URLs in a given text and replaces each one with its redirect target, if it redirects.
 * @param text The input text containing URLs.
 * @param omittedText URLs containing this text are removed from the result.
 * @return The text with each URL expanded, or removed if it contains the omitted text.
 */
fun extractAndDisplayUrls(text: String, omittedText: String?): String {
    // Regular expression to find URLs in the text
    val urlRegex = "(?:https?|ftp):\\/\\/[^\\s]+".toRegex()
    // Every URL may make up to two blocking network requests, one in isRedirected and one in
    // getExpandedUrl, so this must not run on the main thread.
    return urlRegex.replace(text) { matchResult ->
        val url = matchResult.value
        // Check if the URL is redirected and get the expanded URL if necessary
        val finalUrl = if (isRedirected(url)) getExpandedUrl(url) else url
        // Return an empty string if the final URL contains the omitted text, otherwise return the final URL
        if (omittedText != null && finalUrl.contains(omittedText)) "" else finalUrl
    }
}

fun isRedirected(originalUrl: String): Boolean {
    return try {
        // Create a URL object from the original URL
        val url = URL(originalUrl)
        // Open a connection to the URL and cast it to an HttpURLConnection
        val connection = (url.openConnection() as HttpURLConnection).apply {
            // Disable automatic redirection to handle it manually
            instanceFollowRedirects = false
        }

        // Get the response code from the connection
        val responseCode = connection.responseCode
        // Check if the response code indicates a redirect (301, 302, 303)
        responseCode == HttpURLConnection.HTTP_MOVED_PERM ||
                responseCode == HttpURLConnection.HTTP_MOVED_TEMP ||
                responseCode == HttpURLConnection.HTTP_SEE_OTHER
    } catch (e: Exception) {
        e.printStackTrace()
        // Any failure, including a non-HTTP scheme such as ftp, where the cast throws, counts as
        // not redirected.
        false
    }
}

fun getExpandedUrl(originalUrl: String): String {
    return try {
        // Create a URL object from the original URL
        val url = URL(originalUrl)
        // Open a connection to the URL and cast it to an HttpURLConnection
        val connection = (url.openConnection() as HttpURLConnection).apply {
            // Disable automatic redirection to handle it manually
            instanceFollowRedirects = false
        }

        // Get the response code from the connection
        val responseCode = connection.responseCode
        // Check if the response code indicates a redirect
        if (responseCode == HttpURLConnection.HTTP_MOVED_PERM ||
            responseCode == HttpURLConnection.HTTP_MOVED_TEMP ||
            responseCode == HttpURLConnection.HTTP_SEE_OTHER) {
            // Get the final URL from the "Location" header
            val finalUrl = connection.getHeaderField("Location")
            // Only one hop is followed, and a relative Location value is returned as is.
            finalUrl ?: originalUrl
        } else {
            originalUrl
        }
    } catch (e: Exception) {
        e.printStackTrace()
        originalUrl
    }
}

/**
 * Performs an alphanumeric comparison of two strings.
 *
 * @param s1 The first string.
 * @param s2 The string to compare with the first one.
 * @return A negative integer if s1 precedes s2,
 * 0 if the two strings are equal, or a positive integer if s1 follows s2.
 */
fun alphanumericalCompareTo(s1: String, s2: String): Int {
    val count = minOf(s1.length, s2.length)
    // A run of digits of any length is parsed as a BigInteger and compared by value.
    val leadingDecimal = { a: String -> a.takeWhile {it.isDigit()}.toBigInteger() }
    val chunkFirst = { a: Char, b: Char -> a.isDigit() && b.isDigit() }
    var i = 0
    while (i < count) {
        if (chunkFirst(s1[i], s2[i])) {
            val a = s1.substring(i).let(leadingDecimal)
            val b = s2.substring(i).let(leadingDecimal)
            if (a == b) {
                // The skip uses the parsed value's length, so leading zeros are not skipped: "007"
                // advances by one character.
                i += a.toString().length
            } else {
                return a.compareTo(b)
            }
        } else if (s1[i].compareTo(s2[i]) != 0) {
            // A raw mismatch at any position falls back to comparing the whole strings
            // case-insensitively, not just the remainder. For example, "a10" against "B2" compares
            // "a10" with "b2".
            return s1.lowercase().compareTo(s2.lowercase())
        } else {
            i++
        }
    }

    return s1.lowercase().compareTo(s2.lowercase())
}
