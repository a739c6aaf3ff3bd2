/*
 * Pairs one category id with the list of reports under it.
 */
package com.nordetia.android.legacy.reports.common.repository.domain.model

data class ReportCategoryDTO(
  val id: String,
  val reports: List<Report>
)
