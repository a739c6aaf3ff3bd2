package com.nordetia.android.legacy.reports.detail.filters.sources

/**
 * Argument key for the source filter type; it must match between writer and reader of the bundle.
 */
private const val EXTRA_SOURCE_FILTER_TYPE = "extra_source_filter_type"
