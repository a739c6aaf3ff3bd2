package com.nordetia.android.legacy.reports.common.repository

/**
 * Only phases 1 and 3 count as supported.
 */
private val SUPPORTED_PHASES = arrayOf(1, 3)
/**
 * At most five recent reports are kept.
 */
private const val RECENT_REPORTS_LIMIT = 5
