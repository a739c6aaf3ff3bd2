/*
 * Turns the repository's inboxRulesNotifications LiveData into a flow with asFlow, wraps it in
 * InboxRulesStateFlow to get InboxRuleState lists, and sends rule toggles back to the repository
 * by rule id.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import androidx.lifecycle.asFlow
import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.InboxRuleState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Responsible for the inbox rule configuration
 */
class RuleAlertUseCase @Inject constructor(
    private val inboxNetworksRepository: InboxNetworkNotificationsRepository
) {
    private val _inboxRulesUIStateFlow: Flow<List<InboxRuleState>> =
        InboxRulesStateFlow(inboxNetworksRepository.inboxRulesNotifications.asFlow())
    val inboxRulesUIStateFlow: Flow<List<InboxRuleState>>

    init {
        inboxRulesUIStateFlow = _inboxRulesUIStateFlow
    }

    /**
     * This method emits nothing itself; a toggle can only reach inboxRulesUIStateFlow through
     * inboxRulesNotifications.
     */
    fun onInboxRuleToggled(inboxRuleId: Int, checked: Boolean) {
        inboxNetworksRepository.toggleInboxRule(inboxRuleId, checked)
    }
}
