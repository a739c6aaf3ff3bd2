/*
 * Picks out a network DTO's Social type, as a mapping or key function for an Rx stream of
 * networks.
 */
package com.nordetia.android.data.repository.group.network

import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.socialnetworks.Social
import io.reactivex.functions.Function

internal object NetworksRepositoryGetNetworkTypesSingleClosure2 : Function<NetworkDTO, Social>{

    override fun apply(network: NetworkDTO): Social {

        return network.social
    }
}
