/*
 * Pairs a title, empty by default, with optional extra options.
 */
package com.nordetia.android.compose.media.settings.domain

data class Options(
    val title: String = "",
    val youTubeOptions: YouTubeOptions? = null,
) {
    val hasYouTubeOptions = youTubeOptions != null
}
