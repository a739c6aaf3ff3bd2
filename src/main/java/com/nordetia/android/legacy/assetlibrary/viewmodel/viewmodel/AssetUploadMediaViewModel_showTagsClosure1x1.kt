/*
 * Awaits the tag repository's single once and writes into the supplied state flow whether it
 * contained at least one tag.
 */
package com.nordetia.android.legacy.assetlibrary.viewmodel.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.rx2.await

/**
 * Checks if any tags exist and sets [tagsPresent] result.
 */
internal class AssetUploadMediaViewModel_showTagsClosure1x1(
    private val tagsPresent: MutableStateFlow<Boolean>,
    private val model: AssetUploadMediaViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // An empty emission sets false. Converting to a set cannot empty a non-empty list, so the
        // result matches the raw list.
        tagsPresent.value = model.tagsRepository.tagsSingle.await().toSet().isNotEmpty()
    }
}
