/*
 * Membership test against the captured allCpIds set: an id gives true only if the set holds it, so
 * an empty set rejects all ids.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.repository

internal class InboxNetworkNotificationsRepoImplGetInstagramNotificationsLiveDataInlinedSwitchMapLambda1x1x2(val allCpIds: Set<Int>): Function1<Int, Boolean> {
    override fun invoke(cpId: Int): Boolean {
        return allCpIds.contains(cpId)
    }
}
