/*
 * Converts calendar filter settings between the stored entity and the DTO. Going to the DTO, the
 * caller must supply the full profile objects, the pause flag and the date selection, because the
 * entity keeps only message types and profile ids. Going back, those three extras are dropped and
 * the profiles shrink to a set of their ids.
 */
@file:JvmName("CalendarConfigExtensions")

package com.nordetia.android.publishing.calendar.filternectar.repository.extensions

import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.publishing.calendar.filternectar.repository.db.model.CalendarConfigEntity
import com.nordetia.android.publishing.calendar.filternectar.repository.model.CalendarConfigDTO
import com.nordetia.android.publishing.calendar.filternectar.view.datepicker.DateSelection

/**
 * The entity's customerId, groupId and enabledCustomerProfileIds are not read here, so the DTO's
 * profiles are exactly the enabledProfiles passed in.
 */
fun CalendarConfigEntity.toDTO(
    enabledProfiles: List<NetworkDTO>,
    globalPauseEnabled: Boolean,
    dateSelection: DateSelection
) = CalendarConfigDTO(
    globalPauseEnabled,
    enabledMessageTypes = enabledMessageTypes,
    enabledProfiles = enabledProfiles,
    dateSelection = dateSelection
)

/**
 * Duplicate profile ids collapse in the set, so two profiles with id 7 are stored as {7}.
 */
fun CalendarConfigDTO.toEntity(customerId: Int, groupId: Int) = CalendarConfigEntity(
    customerId = customerId,
    groupId = groupId,
    enabledMessageTypes = enabledMessageTypes,
    enabledCustomerProfileIds = enabledProfiles.map { it.id }.toSet()
)
