/*
 * Wraps a flow of playlist-option lists and re-emits each list with a Prompt option, built from
 * the default-playlist string resource, placed first.
 */
package com.nordetia.android.legacy.compose.media.settings.repository

import com.nordetia.android.R
import com.nordetia.android.legacy.compose.media.settings.domain.Option
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Prepends the default prompt option to the playlist options.
class VideoSettingsRepositoryYoutubePlaylistsFlowInlinedMapClosure2(
    private val upstream: Flow<List<Option.Playlist>>
) : Flow<List<Option>> {

    override suspend fun collect(collector: FlowCollector<List<Option>>) {
        upstream.collect(FlowCollector { value ->
            val returning: List<Option> =
                listOf(Option.Prompt(R.string.video_settings_youtube_playlist_default)) + value
            // Each emitted list is one element longer than its input, so an empty playlist list
            // yields just the prompt.
            collector.emit(returning)
        })
    }
}
