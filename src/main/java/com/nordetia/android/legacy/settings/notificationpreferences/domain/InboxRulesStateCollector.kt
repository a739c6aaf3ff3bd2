/*
 * Sits between InboxRulesStateFlow and its downstream collector. Each rules snapshot from upstream
 * becomes a list of InboxRuleState and goes straight downstream, so every upstream value yields
 * exactly one downstream list.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.InboxRuleState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collect the current [InboxNetworkNotificationsRepository.InboxRulesData] from the updated dataSource,
 * to then map the [InboxNetworkNotificationsRepository.InboxRulesData.InboxRuleData] to a
 * [InboxRuleState] for the particular data type.
 */
class InboxRulesStateCollector(
    private val collector: FlowCollector<List<InboxRuleState>>
) : FlowCollector<InboxNetworkNotificationsRepository.InboxRulesData?> {

    override suspend fun emit(value: InboxNetworkNotificationsRepository.InboxRulesData?) {
        // A null snapshot and a snapshot whose inboxRules is null both fall through to
        // emptyList(), so downstream never receives null. Otherwise each rule's three fields are
        // copied one-to-one, in the same order.
        val collectedInboxRulesState = value?.let { inboxRulesData: InboxNetworkNotificationsRepository.InboxRulesData ->
            inboxRulesData.inboxRules
                ?.map { inboxRule: InboxNetworkNotificationsRepository.InboxRulesData.InboxRuleData ->
                    InboxRuleState(
                        inboxRule = inboxRule.inboxRule,
                        isRuleEnabled = inboxRule.isRuleEnabled,
                        isAlertEnabled = inboxRule.isAlertEnabled
                    )
                }
        } ?: emptyList()
        collector.emit(collectedInboxRulesState)
    }
}
