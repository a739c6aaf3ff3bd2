package com.nordetia.android.reports.common.repository

/**
 * Upper bound on how many recently viewed reports are kept.
 */
private const val RECENT_REPORTS_LIMIT = 5

/**
 * Phases of defined reports that this app accepts.
 */
internal val SUPPORTED_PHASES = listOf(1, 3).toTypedArray()
