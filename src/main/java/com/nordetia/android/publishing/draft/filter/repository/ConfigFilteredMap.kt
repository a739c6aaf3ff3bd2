/*
 * Builds the draft config DTO for one networks list by keeping only the team members and networks
 * whose ids the parent's stored config entity lists as enabled.
 */
package com.nordetia.android.publishing.draft.filter.repository

import androidx.arch.core.util.Function
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.data.repository.team.model.SproutUserDTO
import com.nordetia.android.publishing.draft.filter.repository.model.DraftConfigDTO

class ConfigFilteredMap(
        private val teamMembers: List<SproutUserDTO>,
        private val parent: ConfigNetworksMap
) : Function<List<NetworkDTO>, DraftConfigDTO> {

    /**
     * Output order follows the input lists, not the entity's id lists; for example, enabled ids
     * [3, 1] over members with ids 1, 2 and 3 give members 1 then 3.
     */
    override fun apply(networks: List<NetworkDTO>) =
            DraftConfigDTO(
                    enabledAuthors = teamMembers.filter { it.id in parent.configEntity.enabledAuthorIds },
                    enabledNetworks = networks.filter { it.id in parent.configEntity.enabledCustomerProfileIds }
            )
}
