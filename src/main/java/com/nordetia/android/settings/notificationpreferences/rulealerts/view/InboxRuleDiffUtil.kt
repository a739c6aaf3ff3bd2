/*
 * Tells RecyclerView's list differ how inbox rule rows relate: identity comes from the rule id,
 * and content changes come from full equality.
 */
package com.nordetia.android.settings.notificationpreferences.rulealerts.view

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepository

class InboxRuleDiffUtil : DiffUtil.ItemCallback<InboxNetworkNotificationsRepository.InboxRulesData.InboxRuleData>() {

    override fun areItemsTheSame(
        oldItem: InboxNetworkNotificationsRepository.InboxRulesData.InboxRuleData,
        newItem: InboxNetworkNotificationsRepository.InboxRulesData.InboxRuleData
    ): Boolean {
        // Rows keep their identity across updates while the rule id matches, even if the name or
        // flags change.
        return oldItem.inboxRule.id == newItem.inboxRule.id
    }

    override fun areContentsTheSame(
        oldItem: InboxNetworkNotificationsRepository.InboxRulesData.InboxRuleData,
        newItem: InboxNetworkNotificationsRepository.InboxRulesData.InboxRuleData
    ): Boolean {
        // Whatever InboxRuleData's equals compares decides whether a changed row is rebound.
        return oldItem == newItem
    }

    override fun getChangePayload(
        oldItem: InboxNetworkNotificationsRepository.InboxRulesData.InboxRuleData,
        newItem: InboxNetworkNotificationsRepository.InboxRulesData.InboxRuleData
    ): Any? {
        // Any non-null payload makes RecyclerView send the change as a partial bind carrying
        // payloads, instead of a full rebind with a crossfade.
        return -1
    }
}
