/*
 * Shows the queue filter's profile list as headers, radio-button network rows and dividers, diffed
 * through the injected item callback as lists are submitted. getItemViewType maps each row kind to
 * a view type, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills header
 * and network rows. Tapping a network row passes its NetworkDTO to onClickProfile, and imageLoader
 * must be assigned before any network row is bound.
 */
package com.nordetia.android.publishing.queue.filter.view.profiles.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.common.filter.viewholder.HeaderItemViewHolder
import com.nordetia.android.common.filter.viewholder.RadioButtonItemViewHolder
import com.nordetia.android.common.views.viewholders.DividerViewHolder
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.media.medialoader.ImageLoader
import com.nordetia.android.publishing.queue.filter.view.profiles.QueueFilterProfileUIData
import com.nordetia.babylon.components.view.filter.header.FilterHeaderItemView
import com.nordetia.babylon.components.view.filter.radio.FilterRadioButtonItemView

import javax.inject.Inject

/**
 * These view-type ids are returned by getItemViewType and switched on in onCreateViewHolder, so
 * both must stay in step.
 */
private const val TYPE_HEADER = 0
private const val TYPE_NETWORK_ITEM = 1
private const val TYPE_DIVIDER = 2

class QueueFilterProfilesAdapter @Inject constructor(
    itemCallback: QueueFilterProfileItemCallback,
    private val inflator: LayoutInflater
) : ListAdapter<QueueFilterProfileUIData, RecyclerView.ViewHolder>(itemCallback) {
    /**
     * This is a no-op until the host assigns it, and it is read at click time, so a later
     * assignment also applies to rows already bound.
     */
    var onClickProfile: (NetworkDTO) -> Unit = {}
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException on the first
     * network bind.
     */
    lateinit var imageLoader : ImageLoader

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The cast needs the layout's root view to be a FilterHeaderItemView, or it throws
            // ClassCastException.
            TYPE_HEADER -> HeaderItemViewHolder(
                inflator.inflate(
                    R.layout.filter_header_item_row_item,
                    parent, false
                ) as FilterHeaderItemView
            )
            TYPE_NETWORK_ITEM -> RadioButtonItemViewHolder(
                inflator.inflate(
                    R.layout.filter_radio_button_item_row_item,
                    parent, false
                ) as FilterRadioButtonItemView
            )
            else ->
                DividerViewHolder(
                    inflator.inflate(
                        R.layout.divider,
                        parent, false
                    )
                )
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is QueueFilterProfileUIData.HeaderData -> TYPE_HEADER
            is QueueFilterProfileUIData.NetworkData -> TYPE_NETWORK_ITEM
            is QueueFilterProfileUIData.Divider -> TYPE_DIVIDER
        }
    }

    /**
     * The casts hold because each row kind is paired with its holder type, and divider holders
     * fall through with nothing to bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderItemViewHolder) bindHeaderItemView(
            getItem(position) as QueueFilterProfileUIData.HeaderData,
            holder
        )
        else if (holder is RadioButtonItemViewHolder) bindRadioButtonItemView(
            getItem(position) as QueueFilterProfileUIData.NetworkData,
            holder
        )
    }

    private fun bindHeaderItemView(
        data: QueueFilterProfileUIData.HeaderData,
        holder: HeaderItemViewHolder
    ) {
        holder.apply {
            bindTitle(data.headerResId)
            setIconResource(data.iconResId)
        }
    }

    private fun bindRadioButtonItemView(
        data: QueueFilterProfileUIData.NetworkData,
        holder: RadioButtonItemViewHolder
    ) {
        holder.apply {
            bindAvatar(data.network.imageUrl, imageLoader)
            bindTitle(data.network.displayName)
            bindSubTitle(null)
            bindInactiveState(false)
            bindSelected(data.isSelected)

            // The listener is set on every bind, so a recycled row reports the network it now
            // shows.
            containerView.setOnClickListener {
                onClickProfile(data.network)
            }
        }
    }

    /**
     * Returns null for an index outside the current list; for example, with three items, index 3
     * or -1 gives null.
     */
    fun getItemData(adapterIndex: Int): QueueFilterProfileUIData? {
        val size = itemCount
        return if (adapterIndex < 0 || size <= adapterIndex) {
            null
        } else getItem(adapterIndex)
    }
}
