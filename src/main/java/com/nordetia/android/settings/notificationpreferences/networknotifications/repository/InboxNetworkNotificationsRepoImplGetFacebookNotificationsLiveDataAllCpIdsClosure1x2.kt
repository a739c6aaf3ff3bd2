/*
 * Predicate that keeps any id other than -1 and rejects exactly -1.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.repository

internal object InboxNetworkNotificationsRepoImplGetFacebookNotificationsLiveDataAllCpIdsClosure1x2 : (Int) -> Boolean {
    override fun invoke(it: Int): Boolean {
        return it != -1
    }
}
