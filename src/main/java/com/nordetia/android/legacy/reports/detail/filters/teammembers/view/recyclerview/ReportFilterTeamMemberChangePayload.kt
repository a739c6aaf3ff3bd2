/*
 * Wraps the new row state for partial rebinds, when only selection-related parts of a row need
 * updating.
 */
package com.nordetia.android.legacy.reports.detail.filters.teammembers.view.recyclerview

import com.nordetia.android.legacy.reports.detail.filters.teammembers.view.ReportFilterTeamMembersViewState

@Deprecated(message = "Should be replaced with Jetpack Compose.")
class ReportFilterTeamMemberChangePayload(val viewState: ReportFilterTeamMembersViewState)
