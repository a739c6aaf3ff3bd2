/*
 * Groups domain reports under a category id; syncing drops categories left empty.
 */
package com.nordetia.android.reports.common.repository.domain.model

data class ReportCategory(
        val id: String,
        val reports: List<Report>
)
