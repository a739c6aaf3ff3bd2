/*
 * Maps a Network to its cpId so networks can be collected and compared by customer-profile id.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.repository

import com.nordetia.android.models.Network

internal object InboxNetworkNotificationsRepoImplGetTwitterNotificationsLiveDataAllCpIdsClosure1x1 : (Network) -> Int {
    override fun invoke(network: Network): Int {
        return network.cpId
    }
}
