/*
 * Report contract: id, name, description and icon resources, plus its ReportCategory.
 */
package com.nordetia.android.legacy.reports.common.repository.domain

@Suppress("PropertyName")
interface ReportSpecs {
    val id: String
    val nameResId: Int
    val descriptionResId: Int
    val category: ReportCategory
    val drawableResId: Int
}
