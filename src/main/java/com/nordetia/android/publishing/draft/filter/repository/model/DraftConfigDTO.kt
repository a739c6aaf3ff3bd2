/*
 * Holds the draft filter's selected authors and networks as full objects, which toEntity reduces
 * to ID sets.
 */
package com.nordetia.android.publishing.draft.filter.repository.model

import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.data.repository.team.model.SproutUserDTO

data class DraftConfigDTO(
    val enabledAuthors: List<SproutUserDTO>,
    val enabledNetworks: List<NetworkDTO>,
)
