/*
 * Holds one immutable snapshot of the report filter: the activity range, comparison and selected
 * date ranges, the optional per-category selections, and an enabled flag.
 */
package com.nordetia.android.reports.detail.viewmodel

import com.nordetia.android.common.time.DateRange
import com.nordetia.android.socialnetworks.Social

class CurrentState(
    val activityRange: ReportFilter.DateRange,

    val comparisonDates: DateRange,
    val selectedDates: DateRange,

    val selectedSocialNetwork: Social?,
    val selectedProfiles: SelectedProfiles?,
    val selectedMessageTypes: SelectedMessageTypes?,
    val selectedPostTypes: SelectedPostTypes?,
    val selectedContentTypes: SelectedContentTypes?,
    val selectedTags: SelectedTags?,
    val selectedTeamMembers: SelectedTeamMembers?,

    val isEnabled: Boolean
)
