package com.nordetia.android.reports.detail.viewmodel

import com.nordetia.android.reports.detail.filters.contenttypes.ReportContentType
import com.nordetia.android.socialnetworks.Social

/**
 * allSelected is passed in, not derived from the two maps, so callers must keep it in step with
 * them.
 */
class SelectedContentTypes(
    /**
     * The content types that are currently selected.
     */
    val selectedTypes: Map<Social, Set<ReportContentType>>,
    /**
     * All available content types.
     */
    val allTypes: Map<Social, Set<ReportContentType>>,
    /**
     * `true` if all available content types are selected.
     */
    val allSelected: Boolean
)
