/*
 * Stores a chosen tag set and match mode in the filter repository, after loading every known tag
 * on the IO dispatcher to tell whether the choice covers all of them.
 */
package com.nordetia.android.reports.detail.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

internal class ReportDetailViewModelImplOnTagsAddedClosure(
    private val viewModel: ReportDetailViewModelImpl,
    private val tags: Set<String>,
    private val matchAll: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val allTags =
            withContext(viewModel.dispatchers.io) {
                viewModel.tagsRepository.getTagsSingle().await().toSet()
            }
        // An empty selection counts as all tags being selected
        val isAllSelected = tags.isNullOrEmpty() || tags.size == allTags.size
        // Only counts are compared: with 5 known tags, picking 5 or none marks all as selected,
        // while picking 4 does not.
        val selectedTags = SelectedTags(tags, matchAll, allTags, isAllSelected)
        viewModel.filterRepository.setSelectedTags(selectedTags)
    }
}
