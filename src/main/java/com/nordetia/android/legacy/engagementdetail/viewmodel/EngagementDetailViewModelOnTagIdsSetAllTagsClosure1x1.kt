/*
 * Suspending block that awaits the tags repository's RxJava Single and returns its tags as a set,
 * so equal tags collapse to one; an error from the Single is thrown from await.
 */
package com.nordetia.android.legacy.engagementdetail.viewmodel

import com.nordetia.android.legacy.models.Tag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await

internal class EngagementDetailViewModelOnTagIdsSetAllTagsClosure1x1 constructor(private val viewModel: EngagementDetailViewModel) : suspend (CoroutineScope) -> Set<Tag> {
    override suspend fun invoke(scope: CoroutineScope): Set<Tag> {
        val tagsPlaceholder = viewModel.tagsRepository.tagsSingle.await()
        return tagsPlaceholder.toSet()
    }
}
