/*
 * Awaits the tag repository's RxJava Single without blocking and returns its tags as a Set, so any
 * duplicate tag appears only once.
 */
package com.nordetia.android.legacy.assetlibrary.detail.viewmodel

import com.nordetia.android.legacy.models.Tag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await

internal class AssetDetailEditViewModelAddTagsByIdAllTagsClosure1x1(
    private val model: AssetDetailEditViewModel
) : suspend (CoroutineScope) -> Set<Tag> {
    override suspend fun invoke(scope: CoroutineScope): Set<Tag> =
        model.tagsRepository.tagsSingle.await().toSet()
}
