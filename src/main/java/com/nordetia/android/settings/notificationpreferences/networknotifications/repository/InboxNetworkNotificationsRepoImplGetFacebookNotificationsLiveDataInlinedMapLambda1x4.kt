/*
 * Membership test against the allCpIds set captured when constructed; an empty set rejects every
 * id.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.repository

internal class InboxNetworkNotificationsRepoImplGetFacebookNotificationsLiveDataInlinedMapLambda1x4(private val allCpIds: Set<Int>) : (Int) -> Boolean {
    override fun invoke(it: Int): Boolean {
        return it in allCpIds
    }
}
