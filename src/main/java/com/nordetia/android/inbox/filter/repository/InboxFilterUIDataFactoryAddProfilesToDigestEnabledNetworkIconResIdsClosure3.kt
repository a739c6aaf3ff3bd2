/*
 * Maps a network profile to its social network's official icon resource, or null when that network
 * has none.
 */
package com.nordetia.android.inbox.filter.repository

import com.nordetia.android.data.repository.group.network.model.NetworkDTO

internal object InboxFilterUIDataFactoryAddProfilesToDigestEnabledNetworkIconResIdsClosure3 :
    Function1<NetworkDTO, Int?> {

    override fun invoke(it: NetworkDTO): Int? = it.social.officialNetworkIcon
}
