/*
 * Fetches tag collections from the repository each time it is invoked and holds the latest outcome
 * in a state flow. Collectors see null until the first call completes, and each later call
 * replaces the previous result.
 */
package com.nordetia.android.tagging.domain

import com.nordetia.android.tagging.data.TagCollectionDataModel
import com.nordetia.android.tagging.data.TaggingRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class GetTagCollectionsUseCase @Inject constructor(
    private val repository: TaggingRepository
) {
    private val _tagCollectionsResult = MutableStateFlow<Result<List<TagCollectionDataModel>>?>(null)
    val tagCollectionsResult: StateFlow<Result<List<TagCollectionDataModel>>?> =
        _tagCollectionsResult

    suspend operator fun invoke() {
        val result = repository.getTagCollections()
        _tagCollectionsResult.emit(result)
    }
}
