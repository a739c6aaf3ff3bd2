/*
 * Wraps an upstream flow of nullable playlist-response lists and re-emits each one as a list of
 * playlist options, converted element by element with toPlaylist.
 */
package com.nordetia.android.legacy.compose.media.settings.repository

import com.nordetia.android.legacy.compose.media.settings.domain.Option
import com.nordetia.android.legacy.compose.media.settings.domain.PlaylistApiResponse
import com.nordetia.android.legacy.compose.media.settings.extensions.toPlaylist
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each API playlist response to a playlist option.
class VideoSettingsRepositoryYoutubePlaylistsFlowInlinedMapClosure(
    private val upstream: Flow<List<PlaylistApiResponse>?>
) : Flow<List<Option.Playlist>> {

    override suspend fun collect(collector: FlowCollector<List<Option.Playlist>>) {
        // Each upstream value is converted and emitted in order, one output list per input list; a
        // null list makes the !! throw NullPointerException inside collect.
        upstream.collect(FlowCollector { value ->
            val returning: List<Option.Playlist> = value!!.map { it.toPlaylist() }
            collector.emit(returning)
        })
    }
}
