/*
 * Shows a lazily composed column with one switch row per inbox rule, each followed by a divider. A
 * row's switch reflects the rule's alert flag, is enabled only while the rule itself is enabled,
 * and reports the rule id and new checked value to onToggle.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable

import com.nordetia.android.legacy.settings.notificationpreferences.ui.component.TextSwitchItem
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.InboxRuleState

@Composable
fun RuleAlertScreen(states: List<InboxRuleState>, onToggle: (Int, Boolean) -> Unit) {
    LazyColumn {
        items(states) { inboxRuleState ->
          TextSwitchItem(
            title = inboxRuleState.inboxRule.name,
            checked = inboxRuleState.isAlertEnabled,
            onSwitchToggle = { isChecked ->
              onToggle(
                inboxRuleState.inboxRule.id,
                isChecked
              )
            },
            enabled = inboxRuleState.isRuleEnabled
          )
          // The divider also follows the last row.
          HorizontalDivider()
        }
    }
}
