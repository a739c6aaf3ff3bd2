/*
 * Gives an optional drawable resource id for a report category, or for a report through its
 * category.
 */
package com.nordetia.android.reports.common.usecases.icons

import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.common.repository.domain.model.ReportCategory

interface ReportIconsUseCase {

    fun getIcon(category: ReportCategory): Int?
    fun getIcon(report: Report): Int?
}
