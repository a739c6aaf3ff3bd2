/*
 * Maps each playlist response list from the upstream flow to a list of playlist options;
 * PlaylistsFlowMapCollector does the conversion.
 */
package com.nordetia.android.compose.media.settings.repository

import com.nordetia.android.compose.media.settings.domain.Option
import com.nordetia.android.compose.media.settings.domain.PlaylistApiResponse

internal class PlaylistsFlowMap(
    private val upstream: kotlinx.coroutines.flow.Flow<List<PlaylistApiResponse>>
) : kotlinx.coroutines.flow.Flow<List<Option.Playlist>> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<List<Option.Playlist>>) {
        // The flow is cold, so each collect call collects upstream again through a new collector.
        upstream.collect(PlaylistsFlowMapCollector(collector, this))
    }
}
