/*
 * Re-selects the stored playlist when the offered options change. Only playlist options are
 * considered, and with no id match the selection becomes null, with no fallback.
 */
package com.nordetia.android.legacy.compose.media.settings.viewmodel

import com.nordetia.android.legacy.compose.media.settings.domain.Option

// Keeps the selected playlist only if it is still among the offered playlists.
internal class VideoSettingsViewModelClosure1x7x1(
    private val viewModel: VideoSettingsViewModel
) : suspend (List<Option>) -> Unit {

    override suspend fun invoke(options: List<Option>) {
        val currentValue = viewModel.publishingManager.videoSettingsRepository.selectedYouTubePlaylist.value?.id
        // A null current id matches only a playlist whose id is null.
        val selected = options.filterIsInstance<Option.Playlist>().firstOrNull { currentValue == it.id }
        viewModel.publishingManager.videoSettingsRepository.setSelectedYouTubePlaylist(selected)
    }
}
