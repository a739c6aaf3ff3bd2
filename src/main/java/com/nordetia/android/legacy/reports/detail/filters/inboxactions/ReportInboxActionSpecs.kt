/*
 * Contract for the resource IDs an inbox action provides for display: a name string and an icon
 * drawable.
 */
package com.nordetia.android.legacy.reports.detail.filters.inboxactions

interface ReportInboxActionSpecs {
    fun nameStringRes() : Int
    fun iconDrawableRes() : Int
}
