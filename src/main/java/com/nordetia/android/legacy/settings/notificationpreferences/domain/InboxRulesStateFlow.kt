package com.nordetia.android.legacy.settings.notificationpreferences.domain

import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.InboxRuleState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Data for the InboxRules
 */
class InboxRulesStateFlow(
    private val upstream: Flow<InboxNetworkNotificationsRepository.InboxRulesData?>
) : Flow<List<InboxRuleState>> {

    /**
     * Collect the Datasource from the repository to implement the [collect] function. See [InboxRulesStateCollector] for details
     * of the implementation of the collector
     */
    override suspend fun collect(collector: FlowCollector<List<InboxRuleState>>) {
        // Each collection wraps the downstream collector in a fresh InboxRulesStateCollector, so
        // upstream values are mapped one by one in the order they arrive.
        upstream.collect(InboxRulesStateCollector(collector))
    }
}
