/*
 * Final stage of the config chain. It keeps only the networks the stored entity enables and
 * converts the entity into the DTO, along with the pause flag and the date selection gathered by
 * the outer mappers.
 */
package com.nordetia.android.publishing.calendar.filternectar.repository

import androidx.arch.core.util.Function

import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.publishing.calendar.filternectar.repository.extensions.toDTO
import com.nordetia.android.publishing.calendar.filternectar.repository.model.CalendarConfigDTO
import com.nordetia.android.publishing.calendar.filternectar.view.datepicker.DateSelection

class NetworkFilterMapper(
    private val dateSelection: DateSelection?,
    private val outer: DateSelectionSwitchMapper
) : Function<List<NetworkDTO>, CalendarConfigDTO> {
    /**
     * Order follows the network list. For networks 1, 2 and 3 with enabled ids {2, 3, 8}, the
     * result holds 2 and 3, and 8 is skipped because no network has that id.
     */
    override fun apply(input: List<NetworkDTO>): CalendarConfigDTO {
        return input
            .filter { networkDTO ->
                outer.configEntity.enabledCustomerProfileIds.contains(
                    networkDTO.id
                )
            }.let {
                // A null date selection throws on dateSelection!! once a network list arrives.
                outer.configEntity.toDTO(
                    it,
                    isGlobalPauseEnabled = outer.outer.isGlobalPauseEnabled,
                    dateSelection = dateSelection!!
                )
            }
    }
}
