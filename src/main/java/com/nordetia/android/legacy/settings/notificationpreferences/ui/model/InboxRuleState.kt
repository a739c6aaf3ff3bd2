/*
 * Pairs an inbox rule with two separate flags, one for the rule and one for its alert.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.ui.model

import com.nordetia.android.legacy.settings.notificationpreferences.data.model.InboxRule

data class InboxRuleState(
    val inboxRule: InboxRule,
    val isRuleEnabled: Boolean,
    val isAlertEnabled: Boolean,
) {
}
