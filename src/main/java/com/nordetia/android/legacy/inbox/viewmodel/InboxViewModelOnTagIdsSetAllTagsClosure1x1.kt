/*
 * Awaits the tags repository's Single and returns its tags as a set, so repeated tags appear once;
 * a failing Single throws from await.
 */
package com.nordetia.android.legacy.inbox.viewmodel

import com.nordetia.android.legacy.models.Tag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await

internal class InboxViewModelOnTagIdsSetAllTagsClosure1x1(
    private val viewModel: InboxViewModel,
) : suspend (CoroutineScope) -> Set<Tag> {

    override suspend fun invoke(scope: CoroutineScope): Set<Tag> {
        val allTags = viewModel.tagsRepository.tagsSingle.await()
        return allTags.toSet()
    }
}
