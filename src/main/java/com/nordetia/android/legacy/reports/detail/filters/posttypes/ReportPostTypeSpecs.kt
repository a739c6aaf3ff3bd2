/*
 * Declares the icon and name resource IDs that each ReportPostType constant supplies.
 */
package com.nordetia.android.legacy.reports.detail.filters.posttypes

interface ReportPostTypeSpecs {
    fun iconDrawableRes(): Int
    fun nameStringRes(): Int
}
