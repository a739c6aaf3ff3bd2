package com.nordetia.android.legacy.reports.detail.filters.teammembers.view

private const val POPUP_MENU_WIDTH: Float = 175.0f

/**
 * Key for the report filter extra; whatever writes and reads this value must use the same string.
 */
private const val EXTRA_REPORT_FILTER = "extra_report_filter"
