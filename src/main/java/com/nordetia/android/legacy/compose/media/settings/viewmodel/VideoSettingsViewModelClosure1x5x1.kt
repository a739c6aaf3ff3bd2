package com.nordetia.android.legacy.compose.media.settings.viewmodel

import com.nordetia.android.legacy.compose.media.settings.domain.Option

// Keeps the selected category if it is still offered, otherwise falls back to the first one.
internal class VideoSettingsViewModelClosure1x5x1(
    private val viewModel: VideoSettingsViewModel
) : suspend (List<Option.Category>) -> Unit {

    override suspend fun invoke(options: List<Option.Category>) {
        val currentValue = viewModel.publishingManager.videoSettingsRepository.selectedYouTubeCategory.value?.id
        // With no matching id the first option is selected, and none for an empty list. A null
        // current selection matches only an option whose id is null.
        val selected = options.firstOrNull { currentValue == it.id } ?: options.firstOrNull()
        viewModel.publishingManager.videoSettingsRepository.setSelectedYouTubeCategory(selected)
    }
}
