/*
 * Holds one category's report ids, scoped by customer and group ids.
 */
package com.nordetia.android.reports.common.repository.local.db.model

data class ReportCategoryEntity(
    val id: String,
    val customerId: Int,
    val groupId: Int,
    val reportIds: List<String>
)
