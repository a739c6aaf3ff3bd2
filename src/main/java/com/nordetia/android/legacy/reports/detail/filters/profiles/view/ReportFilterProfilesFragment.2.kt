package com.nordetia.android.legacy.reports.detail.filters.profiles.view

/**
 * Argument key under which the profile filter type is stored; writer and reader must use this same
 * string.
 */
private const val EXTRA_PROFILE_FILTER_TYPE = "extra_profile_filter_type"
