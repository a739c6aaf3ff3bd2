/*
 * Predicate checking membership of an id in the fixed allCpIds set it holds since construction.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.repository

internal class InboxNetworkNotificationsRepoImplGetFacebookNotificationsLiveDataInlinedMapLambda1x6(private val allCpIds: Set<Int>) : (Int) -> Boolean {
    override fun invoke(it: Int): Boolean {
        return it in allCpIds
    }
}
