/*
 * Fetches all tags for a bulk update by awaiting the repository's Rx Single and returns them as a
 * set, so duplicates collapse; if the Single fails, this call throws.
 */
package com.nordetia.android.legacy.reviews.viewmodel

import com.nordetia.android.legacy.models.Tag

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await

internal class ReviewsViewModelOnBulkUpdateAllTagsClosure1x1(
        private val model: ReviewsViewModel
) : suspend (CoroutineScope) -> Set<Tag> {
    override suspend fun invoke(scope: CoroutineScope): Set<Tag> {
        return model.tagsRepository.tagsSingle.await().toSet()
    }
}
