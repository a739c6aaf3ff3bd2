/*
 * Puts a prompt option, built from a string resource, ahead of each option list before emitting it
 * downstream.
 */
package com.nordetia.android.compose.media.settings.repository

import com.nordetia.android.R
import com.nordetia.android.compose.media.settings.domain.Option

internal class PlaylistsFlowPromptMapCollector(
    private val collector: kotlinx.coroutines.flow.FlowCollector<List<Option>>,
    private val parent: PlaylistsFlowPromptMap
) : kotlinx.coroutines.flow.FlowCollector<List<Option>> {
    override suspend fun emit(value: List<Option>) {
        // The prompt always comes first, so an empty upstream list still emits a one-element list
        // holding only the prompt.
        collector.emit(listOf(Option.Prompt(R.string.video_settings_youtube_playlist_default)) + value)
    }
}
