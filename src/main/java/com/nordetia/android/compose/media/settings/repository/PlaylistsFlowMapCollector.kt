/*
 * Receives each upstream list of playlist responses and forwards it downstream, converting each
 * element with toPlaylist.
 */
package com.nordetia.android.compose.media.settings.repository

import com.nordetia.android.compose.media.settings.domain.Option
import com.nordetia.android.compose.media.settings.domain.PlaylistApiResponse
import com.nordetia.android.compose.media.settings.extensions.toPlaylist

internal class PlaylistsFlowMapCollector(
    private val collector: kotlinx.coroutines.flow.FlowCollector<List<Option.Playlist>>,
    private val parent: PlaylistsFlowMap
) : kotlinx.coroutines.flow.FlowCollector<List<PlaylistApiResponse>> {
    override suspend fun emit(value: List<PlaylistApiResponse>) {
        // Order and size are kept, so an empty response list is still emitted, as an empty list.
        collector.emit(value.map { it.toPlaylist() })
    }
}
