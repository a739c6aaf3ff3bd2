/*
 * Declares how a report's tags filter is built from the selected tags and the match-all flag; the
 * result is nullable, for reports without this filter.
 */
package com.nordetia.android.reports.detail.viewmodel.usecases.reportfilter

import com.nordetia.android.models.Tag
import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.detail.viewmodel.ReportFilter

interface ReportFilterTagsUseCase {
	suspend fun getFilterType(
		report: Report,
		selectedTags: Set<Tag>,
		selectedMatchAllState: Boolean
	): ReportFilter.Tags?
}
