/*
 * Tests an id against the captured allCpIds set; the same code as the other allCpIds predicates
 * here.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.repository

internal class InboxNetworkNotificationsRepoImplGetFacebookNotificationsLiveDataInlinedMapLambda1x7(private val allCpIds: Set<Int>) : (Int) -> Boolean {
    override fun invoke(it: Int): Boolean {
        return it in allCpIds
    }
}
