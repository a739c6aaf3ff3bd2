/*
 * Awaits the tag repository's Single and writes into the shared StateFlow whether at least one tag
 * exists. An empty tag list sets the flow to false.
 */
package com.nordetia.android.legacy.assetlibrary.detail.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.rx2.await

internal class AssetDetailEditViewModel_showTagsClosure1x1(
    private val flow: MutableStateFlow<Boolean>,
    private val model: AssetDetailEditViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val tags = model.tagsRepository.tagsSingle.await()
        flow.value = tags.toSet().isNotEmpty()
    }
}
