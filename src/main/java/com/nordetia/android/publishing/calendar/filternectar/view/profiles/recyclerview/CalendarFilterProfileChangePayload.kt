/*
 * Typed partial-update payloads the diff callback returns, so a changed row can be rebound in
 * place.
 */
package com.nordetia.android.publishing.calendar.filternectar.view.profiles.recyclerview

import com.nordetia.android.publishing.calendar.filternectar.view.profiles.CalendarFilterProfileUIData

sealed class CalendarFilterProfileChangePayload {
    data class ProfileChangePayLoad(val profileData: CalendarFilterProfileUIData.NetworkData) :
        CalendarFilterProfileChangePayload()

    /**
     * Carries only the header's bulk-mode data, not the whole header item.
     */
    data class HeaderChangePayLoad(val bulkModeData: CalendarFilterProfileUIData.BulkModeData) :
        CalendarFilterProfileChangePayload()
}
