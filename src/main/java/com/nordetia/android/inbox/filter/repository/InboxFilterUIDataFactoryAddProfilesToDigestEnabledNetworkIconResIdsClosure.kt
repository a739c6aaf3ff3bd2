/*
 * Selector that takes a network profile to its social network, giving a key for grouping or
 * ordering profiles by network.
 */
package com.nordetia.android.inbox.filter.repository

import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.socialnetworks.Social

internal object InboxFilterUIDataFactoryAddProfilesToDigestEnabledNetworkIconResIdsClosure :
    Function1<NetworkDTO, Social> {

    override fun invoke(it: NetworkDTO): Social = it.social
}
