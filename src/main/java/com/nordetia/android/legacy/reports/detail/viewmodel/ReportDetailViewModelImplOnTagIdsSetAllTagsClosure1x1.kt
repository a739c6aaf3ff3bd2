/*
 * Suspends until the tags repository's single succeeds and returns its tags as a set, so
 * duplicates collapse. An error from the single is thrown here.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel

import com.nordetia.android.legacy.models.Tag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await

internal class ReportDetailViewModelImplOnTagIdsSetAllTagsClosure1x1(
    private val viewModel: ReportDetailViewModelImpl
) : suspend (CoroutineScope) -> Set<Tag> {
    override suspend fun invoke(scope: CoroutineScope): Set<Tag> {
        return viewModel.tagsRepository.tagsSingle.await().toSet()
    }
}
