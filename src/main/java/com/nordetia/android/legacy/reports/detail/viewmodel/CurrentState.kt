/*
 * Snapshot of a report's detail settings: its activity range, comparison and selected date spans,
 * an optional selection for each filter category, and an enabled flag.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel

import com.nordetia.android.legacy.common.time.DateRange

/**
 * This is a plain class, not a data class, so two instances with equal fields are still unequal
 * under == and there is no copy().
 */
class CurrentState constructor(
    val activityRange: ReportFilter.DateRange,
    val comparisonDates: DateRange,
    val selectedDates: DateRange,
    val selectedSorting: SelectedSorting?,
    val selectedProfiles: SelectedProfiles?,
    val selectedBrandKeywords: SelectedBrandKeywords?,
    val selectedMessageTypes: SelectedMessageTypes?,
    val selectedPostTypes: SelectedPostTypes?,
    val selectedInboxActions: SelectedInboxActions?,
    val selectedPublishedStatus: SelectedPublishedStatus?,
    val selectedContentTypes: SelectedContentTypes?,
    val selectedTags: SelectedTags?,
    val selectedTeamMembers: SelectedTeamMembers?,
    val isEnabled: Boolean
)
