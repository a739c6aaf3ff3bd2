/*
 * Declares the suspend call that turns a report and the current tag selections into a tags filter,
 * or null when no filter applies.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel.usecases.reportfilter

import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.reports.common.repository.domain.model.Report
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter

interface ReportFilterTagsUseCase {
    suspend fun getFilterType(
        report: Report,
        selectedTags: Set<Tag>?,
        selectedShowUntaggedState: Boolean,
        selectedMatchAllState: Boolean,
    ): ReportFilter.Tags?
}
