/*
 * Renders one row per network account setting from the network list the screen was last given.
 * Assigning inboxNetworkData unwraps the list from its subtype and submits it to an
 * AsyncListDiffer. The differ diffs on a background thread with the supplied item callback and
 * then posts the updates to this adapter. Row count and binding read the differ's current list,
 * never the assigned value, so they stay consistent while a diff is in flight. Each row is bound
 * by its subtype along with the toggle callback.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.inbox.InboxType
import com.nordetia.android.media.medialoader.ImageLoader
import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepository

class InboxNetworkNotificationsAdapter(
    private val context: Context,
    private val inflater: LayoutInflater,
    diffUtil: DiffUtil.ItemCallback<InboxNetworkNotificationsRepository.InboxSettingsData>
) : RecyclerView.Adapter<InboxNetworkNotificationsViewHolder>() {

    /**
     * Must be assigned before the first row is created, since onCreateViewHolder passes it to
     * every holder.
     */
    lateinit var imageLoader: ImageLoader
    /**
     * Starts as a no-op, so a row bound before the callback is replaced does nothing when toggled.
     * Each holder receives the value that is current at bind time.
     */
    var onToggle: (Int, InboxType, Boolean) -> Unit = { _, _, _ -> }
    /**
     * Passing this adapter lets the differ dispatch the insert, remove, move and change
     * notifications itself, so no notify call appears in this class.
     */
    private val listDiffer = AsyncListDiffer(this, diffUtil)

    var inboxNetworkData: InboxNetworkNotificationsRepository.InboxSettingsData = InboxNetworkNotificationsRepository.InboxSettingsData.EmptyData
        set(value) {
            field = value
            // Only the six list-with-state subtypes carry rows. EmptyData and any other subtype
            // submit an empty list, which clears every row. For example, assigning a
            // GmbListDataWithState whose networkData has three entries yields three rows once the
            // diff completes.
            val networkData = when (value) {
                is InboxNetworkNotificationsRepository.InboxSettingsData.FacebookListDataWithState -> value.networkData
                is InboxNetworkNotificationsRepository.InboxSettingsData.GmbListDataWithState -> value.networkData
                is InboxNetworkNotificationsRepository.InboxSettingsData.TripadvisorListDataWithState -> value.networkData
                is InboxNetworkNotificationsRepository.InboxSettingsData.InstagramListDataWithState -> value.networkData
                is InboxNetworkNotificationsRepository.InboxSettingsData.LinkedInListDataWithState -> value.networkData
                is InboxNetworkNotificationsRepository.InboxSettingsData.TwitterListDataWithState -> value.networkData
                else -> emptyList()
            }
            listDiffer.submitList(networkData)
        }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InboxNetworkNotificationsViewHolder {
        val view = inflater.inflate(R.layout.settings_inbox_network_notifications_view_row_item, parent, false)
        return InboxNetworkNotificationsViewHolder(view, imageLoader)
    }

    override fun getItemCount(): Int = listDiffer.currentList.size

    override fun onBindViewHolder(holder: InboxNetworkNotificationsViewHolder, position: Int) {
        val item = listDiffer.currentList[position]
        // The when is used as a statement. An item of any subtype not listed is left unbound and
        // keeps whatever the recycled holder last showed.
        when (item) {
            is InboxNetworkNotificationsRepository.InboxSettingsData.FacebookData -> holder.bindFacebook(context, item, onToggle)
            is InboxNetworkNotificationsRepository.InboxSettingsData.GmbData -> holder.bindGmb(context, item, onToggle)
            is InboxNetworkNotificationsRepository.InboxSettingsData.TripadvisorData -> holder.bindTripadvisor(context, item, onToggle)
            is InboxNetworkNotificationsRepository.InboxSettingsData.InstagramData -> holder.bindInstagram(context, item, onToggle)
            is InboxNetworkNotificationsRepository.InboxSettingsData.LinkedInData -> holder.bindLinkedIn(context, item, onToggle)
            is InboxNetworkNotificationsRepository.InboxSettingsData.TwitterData -> holder.bindTwitter(context, item, onToggle)
        }
    }

    override fun onViewDetachedFromWindow(holder: InboxNetworkNotificationsViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Forwarded each time a row leaves the window, on scroll or when the list itself is
        // detached.
        holder.onViewDetached()
    }


}
