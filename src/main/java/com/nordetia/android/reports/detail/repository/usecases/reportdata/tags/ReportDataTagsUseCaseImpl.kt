/*
 * Builds the tag filter for a report request: every known tag id mapped to whether it is selected,
 * plus the match-all flag. Without tag state the map is empty and match-all is false; with an
 * empty selection every tag counts as selected.
 */
package com.nordetia.android.reports.detail.repository.usecases.reportdata.tags

import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.common.repository.domain.model.ReportData
import com.nordetia.android.reports.detail.viewmodel.CurrentState
import com.nordetia.android.reports.detail.viewmodel.SelectedTags
import javax.inject.Inject

class ReportDataTagsUseCaseImpl @Inject constructor() : ReportDataTagsUseCase {
    override fun createReportDataTags(
        report: Report,
        state: CurrentState
    ): ReportData.Tags {
        val tags = state.selectedTags?.let { tags ->
            createTagsMap(tags)
        }.orEmpty()
        val matchAllTags = state.selectedTags?.matchAll ?: false
        return ReportData.Tags(
            tags = tags,
            matchAllTags = matchAllTags
        )
    }

    /**
     * A tag id that appears twice in allTags keeps the flag of its last occurrence.
     */
    private fun createTagsMap(selectedTags: SelectedTags): Map<Int, Boolean> {
        val result = mutableMapOf<Int, Boolean>()
        val allTags = selectedTags.allTags
        val tags = selectedTags.selectedTags.ifEmpty { selectedTags.allTags }
        allTags.forEach { tag ->
            result[tag.id] = tag in tags
        }
        return result
    }
}
