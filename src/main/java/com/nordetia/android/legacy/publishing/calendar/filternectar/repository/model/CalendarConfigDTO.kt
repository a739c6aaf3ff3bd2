/*
 * Holds the calendar filter state used outside the database, with profiles as full objects rather
 * than ids.
 */
package com.nordetia.android.legacy.publishing.calendar.filternectar.repository.model

import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.publishing.calendar.filternectar.view.datepicker.DateSelection
import com.nordetia.android.legacy.publishing.filter.repository.model.PublishingMessageType

/**
 * Only enabledMessageTypes and the ids of enabledProfiles survive toEntity; globalPauseEnabled and
 * dateSelection never reach calendar_config.
 */
data class CalendarConfigDTO(
    val globalPauseEnabled: Boolean,
    val enabledMessageTypes: List<PublishingMessageType>,
    val enabledProfiles: List<NetworkDTO>,
    val dateSelection: DateSelection
)
