/*
 * Loads all tags by awaiting the tag repository's Rx Single and turns the result into a set, so
 * duplicates collapse; if the Single fails, this call throws.
 */
package com.nordetia.android.legacy.reviews.viewmodel

import com.nordetia.android.legacy.models.Tag

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await

internal class ReviewsViewModelOnTagIdsSetAllTagsClosure1x1(
        private val model: ReviewsViewModel
) : suspend (CoroutineScope) -> Set<Tag> {
    override suspend fun invoke(scope: CoroutineScope): Set<Tag> {
        val result = model.tagsRepository.tagsSingle.await().toSet()
        return result
    }
}
