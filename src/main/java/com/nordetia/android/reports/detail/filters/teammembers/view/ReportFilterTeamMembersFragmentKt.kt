/*
 * Declares the overflow popup width, converted to pixels elsewhere, and a private key.
 */
package com.nordetia.android.reports.detail.filters.teammembers.view

internal const val POPUP_MENU_WIDTH = 175f

private const val EXTRA_REPORT_FILTER = "extra_report_filter"
