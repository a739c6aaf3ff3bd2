/*
 * Post-type filter state: chosen types, available types, and an all-selected flag the class never
 * checks against them.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel

import com.nordetia.android.legacy.reports.detail.filters.posttypes.ReportPostType

class SelectedPostTypes(val selectedPostTypes: Set<ReportPostType>, val allPostTypes: Set<ReportPostType>, val allSelected: Boolean)
