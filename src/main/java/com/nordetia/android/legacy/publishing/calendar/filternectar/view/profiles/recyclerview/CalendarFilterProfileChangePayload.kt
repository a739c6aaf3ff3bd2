/*
 * Carries a matched row's new data from the diff callback to the adapter's partial rebind, with
 * one subclass for network rows and one for header rows.
 */
package com.nordetia.android.legacy.publishing.calendar.filternectar.view.profiles.recyclerview

import com.nordetia.android.legacy.publishing.calendar.filternectar.view.profiles.CalendarFilterProfileUIData

sealed class CalendarFilterProfileChangePayload {
    data class ProfileChangePayLoad(
        val profileData: CalendarFilterProfileUIData.NetworkData
    ) : CalendarFilterProfileChangePayload()

    data class HeaderChangePayLoad(
        val bulkModeData: CalendarFilterProfileUIData.BulkModeData
    ) : CalendarFilterProfileChangePayload()
}
