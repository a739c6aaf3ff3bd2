/*
 * Converts a nullable customer profile to a network DTO for a LiveData transformation; a null
 * profile yields null instead of failing.
 */
package com.nordetia.android.data.repository.group.network

import androidx.arch.core.util.Function
import com.nordetia.android.data.repository.group.network.db.model.CustomerProfileEntity
import com.nordetia.android.data.repository.group.network.model.NetworkDTO

class NetworksRepositoryGetNetworkLiveDataInlinedSwitchMapLambda1x1 : Function<CustomerProfileEntity?, NetworkDTO?> {

    override fun apply(profile: CustomerProfileEntity?): NetworkDTO? {

        return profile?.toDTO()
    }
}
