/*
 * Carries the full calendar filter state: pause flag, enabled message types, complete profile
 * objects and date selection, of which toEntity keeps only the message types and profile ids.
 */
package com.nordetia.android.publishing.calendar.filternectar.repository.model

import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.publishing.calendar.filternectar.view.datepicker.DateSelection
import com.nordetia.android.publishing.filter.repository.model.PublishingMessageType

data class CalendarConfigDTO(
    val globalPauseEnabled: Boolean,
    val enabledMessageTypes: List<PublishingMessageType>,
    val enabledProfiles: List<NetworkDTO>,
    val dateSelection: DateSelection
)
