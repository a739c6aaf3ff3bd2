/*
 * Predicate that accepts every cpId except -1: for example, 5 gives true and -1 gives false.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.repository

internal object InboxNetworkNotificationsRepoImplGetGmbNotificationsLiveDataAllCpIdsClosure1x1x2: Function1<Int, Boolean>{
    override fun invoke(cpId: Int): Boolean {
        return cpId != -1
    }
}
