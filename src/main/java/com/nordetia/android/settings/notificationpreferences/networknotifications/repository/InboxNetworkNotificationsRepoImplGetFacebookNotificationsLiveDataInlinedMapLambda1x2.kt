package com.nordetia.android.settings.notificationpreferences.networknotifications.repository

//Tells whether the given id is one of the collected ids
internal class InboxNetworkNotificationsRepoImplGetFacebookNotificationsLiveDataInlinedMapLambda1x2(private val allCpIds: Set<Int>) : (Int) -> Boolean {
    /**
     * Used as a filter predicate; an empty id set makes every id fail.
     */
    override fun invoke(integer: Int): Boolean {
        return allCpIds.contains(integer)
    }
}
