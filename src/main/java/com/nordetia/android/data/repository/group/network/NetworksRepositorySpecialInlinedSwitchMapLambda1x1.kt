/*
 * Converts customer profiles to network DTOs, drops DTOs that repeat a cpId, and sorts the rest
 * with NetworksRepositorySpecialInlinedSwitchMapLambda1x1x1.
 */
package com.nordetia.android.data.repository.group.network

import androidx.arch.core.util.Function
import com.nordetia.android.data.repository.group.network.db.model.CustomerProfileEntity
import com.nordetia.android.data.repository.group.network.model.NetworkDTO

class NetworksRepositorySpecialInlinedSwitchMapLambda1x1 : Function<List<CustomerProfileEntity>, List<NetworkDTO>> {

    override fun apply(profiles: List<CustomerProfileEntity>): List<NetworkDTO> {
        // distinctBy keeps the first DTO seen for each cpId, so if two profiles map to cpId 7,
        // only the earlier one survives; sorting runs after deduplication.
        return profiles.asSequence()
            .map { it.toDTO() }
            .distinctBy { it.cpId }
            .sortedWith(NetworksRepositorySpecialInlinedSwitchMapLambda1x1x1())
            .toList()
    }
}
