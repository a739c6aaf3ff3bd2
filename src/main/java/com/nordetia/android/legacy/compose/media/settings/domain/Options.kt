/*
 * Holds an entry's id and title, with optional YouTube and TikTok option sets.
 */
package com.nordetia.android.legacy.compose.media.settings.domain

import com.nordetia.android.legacy.compose.domain.ComposeRequestData

data class Options(
    val id: String,
    val title: String,
    val youTubeOptions: YouTubeOptions? = null,
    val tikTokOptions: ComposeRequestData.TikTokOptions? = null
) {
    /**
     * These flags are stored at construction, and copy() recomputes them from its new arguments.
     */
    val hasYouTubeOptions: Boolean = youTubeOptions != null
    val hasTikTokOptions: Boolean = tikTokOptions != null
}
