/*
 * Loads tags from the tagging repository on each invoke and publishes the returned Result through
 * a read-only state flow. The flow stays null until the first load finishes, and each later load
 * overwrites the previous result.
 */
package com.nordetia.android.tagging.domain

import com.nordetia.android.tagging.data.TagDataModel
import com.nordetia.android.tagging.data.TaggingRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class GetTagsUseCase @Inject constructor(
    private val taggingRepository: TaggingRepository
) {

    private val _tagsResult = MutableStateFlow<Result<List<TagDataModel>>?>(null)
    val tagsResult: StateFlow<Result<List<TagDataModel>>?> =
        _tagsResult.asStateFlow()

    suspend operator fun invoke() {
        val result = taggingRepository.getTags()
        _tagsResult.emit(result)
    }
}
