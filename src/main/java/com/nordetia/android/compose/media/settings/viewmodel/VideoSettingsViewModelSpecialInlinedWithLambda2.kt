/*
 * Maps a profile id to LiveData of that profile's playlist options, and on each emitted list
 * rewrites the repository's selected playlist to the entry with the same id. The side effect runs
 * only while the LiveData collects the flow, and a null id throws at the non-null assertion.
 */
package com.nordetia.android.compose.media.settings.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.nordetia.android.compose.media.settings.domain.Option
import com.nordetia.android.publishing.repository.PublishingManager
import kotlinx.coroutines.flow.onEach

internal class VideoSettingsViewModelSpecialInlinedWithLambda2(
    private val withManager: PublishingManager,
    private val viewModel: VideoSettingsViewModel,
    private val publishingManager: PublishingManager
): Function<Int?, LiveData<List<Option>>> {

    // A profile id of -1 yields an empty list; otherwise the selected playlist is kept only if still present
    override fun apply(input: Int?): LiveData<List<Option>> =
        if (input == -1) MutableLiveData(listOf())
        else withManager.videoSettingsRepository.youtubePlaylistsFlow(input!!)
            .onEach { playlists ->
                val selectedPlaylist =
                    publishingManager.videoSettingsRepository.selectedYouTubePlaylist.value
                val selectedPlaylistId = selectedPlaylist?.id
                // Entries that are not Option.Playlist are skipped, so a list with no playlists
                // clears the selection.
                val playlist = playlists.filterIsInstance<Option.Playlist>()
                    .firstOrNull { selectedPlaylistId == it.id }
                // Null is stored when nothing matches, e.g. selected id 7 with playlist ids 3 and
                // 5 clears the selection.
                publishingManager.videoSettingsRepository.setSelectedYouTubePlaylist(playlist)
            }.asLiveData()
}
