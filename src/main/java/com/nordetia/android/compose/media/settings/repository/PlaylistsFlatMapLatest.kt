/*
 * Fetches the playlists for one network, using the access token from the given data, and passes
 * the resulting list downstream to the collector as one emission.
 */
package com.nordetia.android.compose.media.settings.repository

import com.nordetia.android.compose.media.settings.domain.PlaylistApiResponse
import com.nordetia.android.compose.media.settings.domain.YouTubePlaylistCommand
import com.nordetia.android.data.repository.GlobalData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.rx2.await

class PlaylistsFlatMapLatest(val nId : Int, private val repository: VideoSettingsRepository) {
    suspend operator fun invoke(
        collector: FlowCollector<List<PlaylistApiResponse>>,
        data: GlobalData
    ) {
        // The command is changed in place with the token and network id before getApiRequestSingle
        // runs.
        repository.youTubePlaylistCommand.apply {
            accessToken = data.accessToken
            networkId = nId
        }.getApiRequestSingle(0).await().run {
            // Wrapping the result in a one-element flow hands the collector exactly one list.
            flowOf(this as List<PlaylistApiResponse>).collect(collector)
        }
    }
}
