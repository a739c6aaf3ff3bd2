package com.nordetia.android.reports.detail.view

/**
 * Intent extra key; sender and receiver must use this exact string.
 */
private const val EXTRA_REPORT = "extra_report"

private const val TAG_DATE_PICKER = "tag_date_picker"
