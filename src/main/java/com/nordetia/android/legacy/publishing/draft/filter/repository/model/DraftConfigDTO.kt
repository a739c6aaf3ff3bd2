package com.nordetia.android.legacy.publishing.draft.filter.repository.model

import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.data.repository.team.model.SproutUserDTO

/**
 * Unlike [DraftConfigEntity], this model holds complete [SproutUserDTO] and [NetworkDTO] objects
 * for the enabled authors and networks rather than their ids.
 */
data class DraftConfigDTO(
    val enabledAuthors: List<SproutUserDTO>,
    val enabledNetworks: List<NetworkDTO>,
)
