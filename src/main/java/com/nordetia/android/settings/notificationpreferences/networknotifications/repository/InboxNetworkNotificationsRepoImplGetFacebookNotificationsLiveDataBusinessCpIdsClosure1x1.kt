/*
 * Function object returning a network's cpId; its code matches the all-ids mapper beside it.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.repository

import com.nordetia.android.models.Network

internal object InboxNetworkNotificationsRepoImplGetFacebookNotificationsLiveDataBusinessCpIdsClosure1x1 : (Network) -> Int {
    override fun invoke(it: Network): Int {
        return it.cpId
    }
}
