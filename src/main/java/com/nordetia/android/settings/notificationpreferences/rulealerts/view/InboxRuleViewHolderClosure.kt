/*
 * Adapts a one-argument Boolean callback into onToggle by pairing the new value with the bound
 * rule's id, the same call InboxRuleViewHolder makes from its switch listener.
 */
package com.nordetia.android.settings.notificationpreferences.rulealerts.view

import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepository

class InboxRuleViewHolderClosure(
    private val holder: InboxRuleViewHolder,
    private val data: InboxNetworkNotificationsRepository.InboxRulesData.InboxRuleData,
    private val showDivider: Boolean,
    private val onToggle: (Int, Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        onToggle(data.inboxRule.id, value)
    }
}
