/*
 * Paged RecyclerView adapter that shows ReminderViewState rows. It inflates a generic header row
 * for header items and a reminder cell for everything else. getItemViewType and onCreateViewHolder
 * must agree on the two type constants, because onBindViewHolder casts the holder according to the
 * item's case. Clicks on a cell and on its media are reported through two replaceable callback
 * properties.
 */
package com.nordetia.android.legacy.publishing.reminder.messagelist.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.databinding.GenericHeaderRowItemBinding
import com.nordetia.android.databinding.RemindersMessageCellBinding
import com.nordetia.android.legacy.common.views.viewholders.GenericHeaderViewHolder
import com.nordetia.android.legacy.data.Frame
import com.nordetia.android.legacy.util.ImageLoader

import javax.inject.Inject

private const val TYPE_HEADER = 0
private const val TYPE_REMINDER = 1

class RemindersAdapter @Inject constructor(
    private val imageLoader: ImageLoader,
    diffUtilItemCallback: RemindersDiffUtilItemCallback
) : PagingDataAdapter<ReminderViewState, RecyclerView.ViewHolder>(diffUtilItemCallback) {

    /**
     * This is read when the click happens, so a new value also applies to rows already bound.
     * onMediaClicked is instead handed to bindMedia at bind time, so it reaches only rows bound
     * after it is set.
     */
    var onReminderClicked: (reminderGuid: Int) -> Unit = {}
    var onMediaClicked: (frame: Frame) -> Unit = {}

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        return if (viewType == TYPE_HEADER) {
            GenericHeaderViewHolder(GenericHeaderRowItemBinding.inflate(inflater, viewGroup, false))
        } else {
            RemindersViewHolder(RemindersMessageCellBinding.inflate(inflater, viewGroup, false))
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Null placeholder items from paging are not headers, so they get TYPE_REMINDER.
        return if (getItem(position) is ReminderViewState.HeaderItem) TYPE_HEADER else TYPE_REMINDER
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem returns null for placeholders not yet loaded, and such rows are left unbound.
        getItem(position)?.let { item ->
            when (item) {
                is ReminderViewState.HeaderItem -> {
                    val headerViewHolder = holder as GenericHeaderViewHolder
                    headerViewHolder.bindHeader(item.headerText)
                }
                is ReminderViewState.ReminderItem -> {
                    val remindersViewHolder = (holder as RemindersViewHolder)
                    remindersViewHolder.bindAvatarData(item.profileAvatarData, imageLoader)
                    remindersViewHolder.bindHeaderData(item.profileHeaderData)
                    remindersViewHolder.bindTimestamp(item.timestamp)
                    // Text and media are bound only when non-null. The mapper yields null text
                    // only for feed posts with no content.
                    item.text?.let { remindersViewHolder.bindBodyText(it) }
                    item.media?.let {
                        remindersViewHolder.bindMedia(it, item.mediaOrientation, onMediaClicked)
                    }
                    remindersViewHolder.bindFooterData(item.footerData)
                    remindersViewHolder.containerView.root.setOnClickListener {
                        onReminderClicked(item.guid)
                    }
                }
                is ReminderViewState.Error -> {
                    //todo: implement error view
                }
            }
        }
    }
}
