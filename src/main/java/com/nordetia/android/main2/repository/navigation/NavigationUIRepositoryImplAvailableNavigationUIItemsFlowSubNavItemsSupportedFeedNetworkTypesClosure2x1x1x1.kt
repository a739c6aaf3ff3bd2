/*
 * Predicate over networks that holds only when the network's social is Twitter and oauthIsValid is
 * true; an invalid Twitter network is rejected.
 */
package com.nordetia.android.main2.repository.navigation

import com.nordetia.android.data.repository.group.network.model.NetworkDTO

internal object NavigationUIRepositoryImplAvailableNavigationUIItemsFlowSubNavItemsSupportedFeedNetworkTypesClosure2x1x1x1 :
    (NetworkDTO) -> Boolean {
    override fun invoke(it: NetworkDTO): Boolean =
        it.social.isTwitter && it.oauthIsValid
}
