/*
 * Maps a possibly null customer profile to its network DTO, passing null straight through, as the
 * androidx Function used by LiveData transformations.
 */
package com.nordetia.android.data.repository.group.network

import androidx.arch.core.util.Function
import com.nordetia.android.data.repository.group.network.db.model.CustomerProfileEntity
import com.nordetia.android.data.repository.group.network.model.NetworkDTO

class NetworksRepositoryGetNetworkFromCustomerLiveDataInlinedSwitchMapLambda1x1 : Function<CustomerProfileEntity?, NetworkDTO?> {

    override fun apply(profile: CustomerProfileEntity?): NetworkDTO? {

        return profile?.toDTO()
    }
}
