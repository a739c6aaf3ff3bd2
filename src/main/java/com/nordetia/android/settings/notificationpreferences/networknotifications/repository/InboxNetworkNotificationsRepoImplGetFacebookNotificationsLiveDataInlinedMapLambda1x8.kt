/*
 * Predicate true only for ids in the businessCpIds set held since construction; an empty set
 * rejects all.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.repository

internal class InboxNetworkNotificationsRepoImplGetFacebookNotificationsLiveDataInlinedMapLambda1x8(private val businessCpIds: Set<Int>) : (Int) -> Boolean {
    override fun invoke(it: Int): Boolean {
        return it in businessCpIds
    }
}
