/*
 * Holds the chosen content types per social network beside all available ones, plus an
 * all-selected flag; it has no generated equals or copy.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel

import com.nordetia.android.legacy.reports.detail.filters.contenttypes.ReportContentType
import com.nordetia.android.legacy.socialnetworks.SocialEnum

class SelectedContentTypes(
    selectedTypes: Map<SocialEnum, Set<ReportContentType>>,
    allTypes: Map<SocialEnum, Set<ReportContentType>>,
    val allSelected: Boolean
) {
    val selectedTypes = selectedTypes
    val allTypes = allTypes
}
