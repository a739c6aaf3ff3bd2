/*
 * Shows each inbox rule as a switch row with the rule's name, its alert state and whether the rule
 * itself is enabled. Any list assigned to inboxRulesData goes to an AsyncListDiffer, and the
 * differ's currentList then drives both the item count and the binding. Flipping a switch reports
 * the change through onInboxRuleToggled.
 */
package com.nordetia.android.settings.notificationpreferences.rulealerts.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepository.InboxRulesData.InboxRuleData
import com.nordetia.android.settings.view.components.SettingsSwitchItem

/**
 * Adapter controlling the UI for the inbox rule alert toggles in settings.
 */
class InboxRulesAdapter(
    private val inflater: LayoutInflater,
    private val lifecycle: Lifecycle,
    diffUtil: DiffUtil.ItemCallback<InboxRuleData>
) : RecyclerView.Adapter<InboxRuleViewHolder>() {

    private val listDiffer = AsyncListDiffer(this, diffUtil)

    var inboxRulesData: List<InboxRuleData> = emptyList()
        set(value) {
            field = value
            listDiffer.submitList(value)
        }

    var onInboxRuleToggled: (id: Int, isEnabled: Boolean) -> Unit = { _, _ -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InboxRuleViewHolder {
        val view = inflater.inflate(R.layout.settings_spike_alert_row_item, parent, false)
        return InboxRuleViewHolder(view, lifecycle)
    }

    /**
     * Counts from the differ's applied list rather than inboxRulesData, so the count always
     * matches the rows that onBindViewHolder reads.
     */
    override fun getItemCount(): Int = listDiffer.currentList.size

    override fun onBindViewHolder(holder: InboxRuleViewHolder, position: Int) {
        // With 3 rules, positions 0 and 1 get the inset divider and position 2 does not.
        val isNotLast = position + 1 < listDiffer.currentList.size
        val data = listDiffer.currentList[position]
        val switchView: SettingsSwitchItem = holder.switchView
        switchView.setHeaderText(data.inboxRule.name)
        switchView.setChecked(data.isAlertEnabled)
        switchView.enableView(data.isRuleEnabled)
        switchView.setShowInsetDivider(isNotLast)
        // The callback is read here at bind time, so a later change to onInboxRuleToggled only
        // reaches rows bound after that change.
        switchView.setCheckChangedListener(
            holder.lifecycle,
            InboxRuleViewHolderClosure(holder, data, isNotLast, onInboxRuleToggled)
        )
    }

}
