/*
 * Predicate that tests whether an id is in the set of ids given at construction.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.repository

internal class InboxNetworkNotificationsRepoImplGetFacebookNotificationsLiveDataInlinedMapLambda1x3(private val allCpIds: Set<Int>) : (Int) -> Boolean {
    override fun invoke(it: Int): Boolean {
        return it in allCpIds
    }
}
