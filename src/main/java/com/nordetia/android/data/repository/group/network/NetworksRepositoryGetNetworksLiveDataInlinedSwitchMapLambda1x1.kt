/*
 * Converts a list of customer profile entities to network DTOs and returns them sorted by name.
 * sortedBy is stable, so DTOs with equal names keep their input order, and an empty list yields an
 * empty list.
 */
package com.nordetia.android.data.repository.group.network

import androidx.arch.core.util.Function
import com.nordetia.android.data.repository.group.network.db.model.CustomerProfileEntity
import com.nordetia.android.data.repository.group.network.model.NetworkDTO

class NetworksRepositoryGetNetworksLiveDataInlinedSwitchMapLambda1x1 : Function<List<CustomerProfileEntity>, List<NetworkDTO>> {

    override fun apply(profiles: List<CustomerProfileEntity>): List<NetworkDTO> {

        return profiles.map { profile -> profile.toDTO() }.sortedBy { it.name }
    }
}
