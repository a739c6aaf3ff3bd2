package com.nordetia.android.legacy.reports.detail.view

/**
 * Intent extra key carrying the report; must match between writer and reader.
 */
private const val EXTRA_REPORT = "extra_report"
/**
 * Fragment tag for the date picker, used to find it again.
 */
private const val TAG_DATE_PICKER = "tag_date_picker"
