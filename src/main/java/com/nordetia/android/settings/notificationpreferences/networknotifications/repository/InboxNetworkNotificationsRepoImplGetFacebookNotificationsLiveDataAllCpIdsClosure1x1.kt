/*
 * Function object returning a network's cpId, the same mapping GmbAllCpIdsMapper performs for the
 * Gmb list.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.repository

import com.nordetia.android.models.Network

internal object InboxNetworkNotificationsRepoImplGetFacebookNotificationsLiveDataAllCpIdsClosure1x1 : (Network) -> Int {
    override fun invoke(it: Network): Int {
        return it.cpId
    }
}
