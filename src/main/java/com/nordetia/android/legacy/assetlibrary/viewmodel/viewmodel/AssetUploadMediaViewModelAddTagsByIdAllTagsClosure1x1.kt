/*
 * Suspends on the tags repository's Rx single and returns its emitted tags as a set.
 */
package com.nordetia.android.legacy.assetlibrary.viewmodel.viewmodel

import com.nordetia.android.legacy.models.Tag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await

/**
 * Fetches all tags.
 *
 * @return A set of all existing tags.
 */
internal class AssetUploadMediaViewModelAddTagsByIdAllTagsClosure1x1(
    private val model: AssetUploadMediaViewModel,
) : suspend (CoroutineScope) -> Set<Tag> {

    override suspend fun invoke(scope: CoroutineScope): Set<Tag> {
        // toSet drops tags that are equal to an earlier one and keeps first-seen order; an empty
        // emission gives an empty set.
        return model.tagsRepository.tagsSingle.await().toSet()
    }
}
