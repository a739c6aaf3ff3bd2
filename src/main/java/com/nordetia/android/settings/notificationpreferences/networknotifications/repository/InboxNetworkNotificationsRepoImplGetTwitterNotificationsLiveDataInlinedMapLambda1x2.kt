/*
 * A membership test against the captured allCpIds; ids outside that set are filtered out of a
 * rating's enabled ids.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.repository

internal class InboxNetworkNotificationsRepoImplGetTwitterNotificationsLiveDataInlinedMapLambda1x2(val allCpIds: Set<Int>) : (Int) -> Boolean {
    override fun invoke(cpId: Int): Boolean {
        return allCpIds.contains(cpId)
    }
}
