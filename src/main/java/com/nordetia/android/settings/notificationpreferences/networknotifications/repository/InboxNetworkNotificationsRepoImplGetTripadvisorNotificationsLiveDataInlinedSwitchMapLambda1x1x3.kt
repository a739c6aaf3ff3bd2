package com.nordetia.android.settings.notificationpreferences.networknotifications.repository

/**
 * Local helper predicate implementation to match a {@link Network#cpId} against a set of cpIds
 */
internal class InboxNetworkNotificationsRepoImplGetTripadvisorNotificationsLiveDataInlinedSwitchMapLambda1x1x3(private val allCpIds: Set<Int>) : (Int) -> Boolean {
    /**
     * Returns true only when the cpId is one of the current network cpIds.
     */
    override fun invoke(t: Int): Boolean {
        return allCpIds.contains(t)
    }
}
