package com.nordetia.android.reports.detail.viewmodel

import com.nordetia.android.reports.detail.filters.posttypes.ReportPostType

/**
 * allSelected is a stored flag; nothing here checks it against the post type sets.
 */
class SelectedPostTypes(
    /**
     * The post types that are currently selected.
     */
    val selectedPostTypes: Set<ReportPostType>,
    /**
     * All available post types.
     */
    val allPostTypes: Set<ReportPostType>,
    /**
     * `true` if all available post types are selected.
     */
    val allSelected: Boolean
)
