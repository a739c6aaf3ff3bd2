package com.nordetia.android.compose.media.settings.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.nordetia.android.compose.media.settings.domain.Option
import com.nordetia.android.publishing.repository.PublishingManager
import kotlinx.coroutines.flow.onEach

/**
 * Maps a profile id to its YouTube categories and keeps the repository's selected category in step
 * with each emitted list.
 */
class VideoSettingsViewModelSpecialInlinedWithLambda1(
    private val withManager: PublishingManager,
    private val viewModel: VideoSettingsViewModel,
    private val publishingManager: PublishingManager
): Function<Int, LiveData<List<Option.Category>>> {

    // A profile id of -1 yields an empty list; otherwise the selected category is kept if still present, else the first one (none for an empty list) is selected
    override fun apply(input: Int): LiveData<List<Option.Category>> {
        return if (input == -1) MutableLiveData(listOf())
        else withManager.videoSettingsRepository.youtubeCategoriesFlow(input)
            .onEach { categores ->
                val selectedCategory =
                    publishingManager.videoSettingsRepository.selectedYouTubeCategory.value
                // A selected category with a null id never matches, so the first category in the
                // list is selected instead.
                val categoryInList = categores.firstOrNull { selectedCategory?.id != null && selectedCategory.id == it.id }
                val category = categoryInList ?: categores.firstOrNull()
                // This writes back on every emission, even when the category is unchanged. It runs
                // before the list reaches LiveData observers.
                publishingManager.videoSettingsRepository.setSelectedYouTubeCategory(category)
            }.asLiveData()
    }
}
