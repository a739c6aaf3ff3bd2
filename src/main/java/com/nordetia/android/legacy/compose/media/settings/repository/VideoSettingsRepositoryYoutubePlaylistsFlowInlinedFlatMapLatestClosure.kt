package com.nordetia.android.legacy.compose.media.settings.repository

import com.nordetia.android.legacy.compose.media.settings.domain.PlaylistApiResponse
import com.nordetia.android.legacy.data.repository.GlobalData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.rx2.await

// Requests the YouTube playlists for the given network with the current access token
// and emits the result as a single-element flow.
class VideoSettingsRepositoryYoutubePlaylistsFlowInlinedFlatMapLatestClosure(
    private val repository: VideoSettingsRepository,
    private val nId: Int
) : suspend (FlowCollector<List<PlaylistApiResponse>?>, GlobalData) -> Unit {

    /**
     * Each call mutates the shared command held by the repository, so the token and network id
     * must be set before the request is built.
     */
    override suspend fun invoke(collector: FlowCollector<List<PlaylistApiResponse>?>, data: GlobalData) {
        val command = repository.youTubePlaylistCommand
        command.setAccessToken(data.accessToken)
        command.networkId = nId
        // Suspends until the Rx single succeeds; an error from the request is thrown here and ends
        // the flow.
        val playlists = command.getApiRequestSingle(0).await()
        collector.emitAll(flowOf(playlists))
    }
}
