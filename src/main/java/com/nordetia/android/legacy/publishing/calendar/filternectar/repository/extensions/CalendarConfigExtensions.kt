/*
 * Converts between the stored calendar config row and the in-memory config. Building the DTO needs
 * the caller to supply the full profiles, pause flag and date selection, because the row keeps
 * none of these, while converting back keeps only message types and profile ids. JvmName exposes
 * both to Java as static methods of CalendarConfigExtensions.
 */
@file:JvmName("CalendarConfigExtensions")

package com.nordetia.android.legacy.publishing.calendar.filternectar.repository.extensions

import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.publishing.calendar.filternectar.repository.db.model.CalendarConfigEntity
import com.nordetia.android.legacy.publishing.calendar.filternectar.repository.model.CalendarConfigDTO
import com.nordetia.android.legacy.publishing.calendar.filternectar.view.datepicker.DateSelection

/**
 * enabledCustomerProfileIds is not read here, so the caller must resolve those ids into
 * enabledProfiles.
 */
fun CalendarConfigEntity.toDTO(enabledProfiles: List<NetworkDTO>, globalPauseEnabled: Boolean, dateSelection: DateSelection): CalendarConfigDTO {
    return CalendarConfigDTO(globalPauseEnabled, enabledMessageTypes, enabledProfiles, dateSelection)
}

/**
 * globalPauseEnabled and dateSelection are dropped and ids are deduplicated, so profiles with ids
 * 3, 3 and 7 are stored as {3, 7}.
 */
fun CalendarConfigDTO.toEntity(customerId: Int, groupId: Int): CalendarConfigEntity {
    return CalendarConfigEntity(
        customerId = customerId,
        groupId = groupId,
        enabledMessageTypes = enabledMessageTypes,
        enabledCustomerProfileIds = enabledProfiles.map { it.id }.toSet()
    )
}
