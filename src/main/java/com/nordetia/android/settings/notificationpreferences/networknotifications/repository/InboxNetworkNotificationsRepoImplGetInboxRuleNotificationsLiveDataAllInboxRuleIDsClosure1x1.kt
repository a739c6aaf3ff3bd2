/*
 * Maps an InboxRule to its integer id, so that a collection of rules can be turned into the set or
 * list of their ids.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.repository

import com.nordetia.android.settings.notificationpreferences.rulealerts.InboxRule

internal object InboxNetworkNotificationsRepoImplGetInboxRuleNotificationsLiveDataAllInboxRuleIDsClosure1x1: Function1<InboxRule, Int> {
    override fun invoke(it: InboxRule): Int {
        return it.id
    }
}
