/*
 * Keeps a cpId only when it is not -1, which is excluded from network ids.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.repository

internal object InboxNetworkNotificationsRepoImplGetTwitterNotificationsLiveDataAllCpIdsClosure1x2 : (Int) -> Boolean {
    override fun invoke(cpId: Int): Boolean {
        return cpId != -1
    }
}
