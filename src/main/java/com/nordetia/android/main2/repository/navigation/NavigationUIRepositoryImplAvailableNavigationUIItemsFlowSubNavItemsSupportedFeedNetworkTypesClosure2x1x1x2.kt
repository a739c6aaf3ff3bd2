/*
 * Selector that maps each NetworkDTO to its social field as it stands, with no filtering or
 * conversion of any kind.
 */
package com.nordetia.android.main2.repository.navigation

import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.socialnetworks.Social

internal object NavigationUIRepositoryImplAvailableNavigationUIItemsFlowSubNavItemsSupportedFeedNetworkTypesClosure2x1x1x2 :
    (NetworkDTO) -> Social {
    override fun invoke(it: NetworkDTO): Social =
        it.social
}
