/*
 * Implements the tags filter contract with no injected dependencies. The when on report.id has
 * only an else branch, so getFilterType returns null for any report, whatever tags or match-all
 * flag it is given.
 */
package com.nordetia.android.reports.detail.viewmodel.usecases.reportfilter

import com.nordetia.android.models.Tag
import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.detail.viewmodel.ReportFilter
import javax.inject.Inject

class ReportFilterTagsUseCaseImpl @Inject constructor(): ReportFilterTagsUseCase {

		override suspend fun getFilterType(
				report: Report,
				selectedTags: Set<Tag>,
				selectedMatchAllState: Boolean
		): ReportFilter.Tags? {
				return when (report.id) {
						//The tags filter is disabled for every report, including message_performance
						else -> null
				}
		}
}
