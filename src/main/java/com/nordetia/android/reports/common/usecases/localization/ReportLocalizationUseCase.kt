/*
 * Gives optional string resource ids for the display name of a category or report, and a report's
 * description.
 */
package com.nordetia.android.reports.common.usecases.localization

import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.common.repository.domain.model.ReportCategory

interface ReportLocalizationUseCase {

    fun getName(category: ReportCategory): Int?
    fun getName(report: Report): Int?
    fun getDescription(report: Report): Int?
}
