/*
 * Feeds inbox view rows to the list through an AsyncListDiffer. Assigning inboxViewsData submits
 * the list, and the differ computes changes off the main thread before updating currentList, which
 * the item count and binding read. Each bind passes the current toggle callback to the holder.
 */
package com.nordetia.android.settings.notificationpreferences.spikealerts.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil.ItemCallback
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepository.InboxSettingsData.InboxViewsData.InboxViewData

/**
 * [RecyclerView.Adapter] for the spike alert notifications [RecyclerView].
 *
 * @param inflater the [LayoutInflater] for the [RecyclerView]
 * @param lifecycle the [Lifecycle] for the [RecyclerView]
 */
class SpikeAlertsAdapter(
    private val inflater: LayoutInflater,
    private val lifecycle: Lifecycle,
    diffUtil: ItemCallback<InboxViewData>
) : RecyclerView.Adapter<InboxSpikeAlertViewHolder>(){

    private val listDiffer = AsyncListDiffer(this, diffUtil)

    var inboxViewsData: List<InboxViewData> = emptyList()
        set(value) {
            field = value
            // Item count and binding read the differ's currentList rather than this field, and
            // that list may still hold the previous data until the diff finishes.
            listDiffer.submitList(value)
        }

    var onSpikeAlertToggled: (inboxViewId: Int, enabled: Boolean) -> Unit = { _, _ -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InboxSpikeAlertViewHolder {
        val view =
            inflater.inflate(R.layout.settings_spike_alert_row_item, parent, false)
        return InboxSpikeAlertViewHolder(
            view = view,
            lifecycle = lifecycle
        )
    }

    override fun getItemCount(): Int = listDiffer.currentList.size

    override fun onBindViewHolder(holder: InboxSpikeAlertViewHolder, position: Int) {
        // Dividers go only between rows: with 3 items, positions 0 and 1 get one (1<3, 2<3) and
        // position 2 does not (3<3 is false).
        val showDivider = position + 1 < listDiffer.currentList.size
        holder.bindItem(listDiffer.currentList[position], showDivider, onSpikeAlertToggled)
    }
}
