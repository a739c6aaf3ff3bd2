/*
 * Published-status filter state: chosen and available statuses, an all-selected flag, and a
 * separate flag for hiding deleted posts.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel

import com.nordetia.android.legacy.reports.detail.filters.publishedstatus.ReportPublishedStatus

class SelectedPublishedStatus(
    val selectedPublishedStatus: Set<ReportPublishedStatus>,
    val allPublishedStatus: Set<ReportPublishedStatus>,
    val allSelected: Boolean,
    val hideDeletedPosts: Boolean,
)
