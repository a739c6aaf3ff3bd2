/*
 * Returns a tags filter only for the inbox activity report, and only when selectedTags is not
 * null. Post performance and every other report yield null. The untagged and match-all flags are
 * copied into the filter unchanged.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel.usecases.reportfilter

import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.reports.common.repository.domain.Reports
import com.nordetia.android.legacy.reports.common.repository.domain.model.Report
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter

import javax.inject.Inject

class ReportFilterTagsUseCaseImpl @Inject constructor() : ReportFilterTagsUseCase {
    override suspend fun getFilterType(
        report: Report,
        selectedTags: Set<Tag>?,
        selectedShowUntaggedState: Boolean,
        selectedMatchAllState: Boolean,
    ): ReportFilter.Tags? {
        // The when picks the tag set to wrap. A null result, for post performance or any other
        // report, makes the let below skip, so the method returns null.
        return when (report.id) {
            Reports.POST_PERFORMANCE.id -> {
                null
            }

            Reports.INBOX_ACTIVITY.id -> {
                // A null selectedTags also yields null here, because let runs only on a non-null
                // value.
                selectedTags
            }

            else -> null
        }?.let {
            ReportFilter.Tags(
                selectedTags = it,
                selectedShowUntaggedState = selectedShowUntaggedState,
                selectedMatchAllState = selectedMatchAllState,
            )
        }
    }
}
