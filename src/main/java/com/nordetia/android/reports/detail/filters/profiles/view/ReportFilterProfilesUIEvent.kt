/*
 * One-off events from the profile filter view model that tell the sheet to close or to forward a
 * selection.
 */
package com.nordetia.android.reports.detail.filters.profiles.view

import com.nordetia.android.reports.detail.viewmodel.SelectedProfiles

sealed class ReportFilterProfilesUIEvent {
    object Dismiss : ReportFilterProfilesUIEvent()
    class SetSelectedProfiles(val profiles: SelectedProfiles) : ReportFilterProfilesUIEvent()
}
