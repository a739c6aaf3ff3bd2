/*
 * Predicate that passes every id except -1, the same test as the all-ids one.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.repository

internal object InboxNetworkNotificationsRepoImplGetFacebookNotificationsLiveDataBusinessCpIdsClosure1x2 : (Int) -> Boolean {
    override fun invoke(it: Int): Boolean {
        return it != -1
    }
}
