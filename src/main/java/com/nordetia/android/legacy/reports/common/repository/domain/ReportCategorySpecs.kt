/*
 * Category contract: string id, name string resource, icon drawable resource.
 */
package com.nordetia.android.legacy.reports.common.repository.domain

@Suppress("PropertyName")
interface ReportCategorySpecs {
    val id: String
    val nameResId: Int
    val drawableResId: Int
}
