/*
 * Shows the profile filter list as header, radio-button network and divider rows by picking a view
 * type per item, inflating the matching holder and binding it from the item. ListAdapter hands
 * item diffing to the injected QueueFilterProfileItemCallback. imageLoader must be assigned before
 * any network row binds, and onClickProfile receives the network of the tapped row.
 */
package com.nordetia.android.legacy.publishing.queue.filter.view.profiles.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.legacy.common.filter.viewholder.HeaderItemViewHolder
import com.nordetia.android.legacy.common.filter.viewholder.RadioButtonItemViewHolder
import com.nordetia.android.legacy.common.views.viewholders.DividerViewHolder
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.publishing.queue.filter.view.profiles.QueueFilterProfileUIData
import com.nordetia.android.legacy.views.filter.header.FilterHeaderItemView
import com.nordetia.android.legacy.views.filter.radio.FilterRadioButtonItemView
import javax.inject.Inject

class QueueFilterProfilesAdapter @Inject constructor(itemCallback: QueueFilterProfileItemCallback) :
    ListAdapter<QueueFilterProfileUIData, RecyclerView.ViewHolder>(itemCallback) {

    /**
     * Must be set before the first network row is bound, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: ImageLoader

    var onClickProfile: (NetworkDTO) -> Unit = {}

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Each inflated layout root is cast to the custom view its holder expects, so those
        // layouts must have that view as root; any other view type, including TYPE_DIVIDER, gets a
        // divider row.
        return when(viewType) {
            TYPE_HEADER -> HeaderItemViewHolder(inflater.inflate(R.layout.filter_header_item_row_item, parent, false) as FilterHeaderItemView)
            TYPE_NETWORK_ITEM -> RadioButtonItemViewHolder(inflater.inflate(R.layout.filter_radio_button_item_row_item, parent, false) as FilterRadioButtonItemView)
            else -> DividerViewHolder(inflater.inflate(R.layout.divider, parent, false))
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is QueueFilterProfileUIData.HeaderData -> TYPE_HEADER
            is QueueFilterProfileUIData.NetworkData -> TYPE_NETWORK_ITEM
            is QueueFilterProfileUIData.Divider -> TYPE_DIVIDER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Divider holders match no branch and stay unbound; the item casts rely on getItemViewType
        // having chosen this holder's type for the same position.
        when(holder) {
            is HeaderItemViewHolder -> bindHeaderItemView(getItem(position) as QueueFilterProfileUIData.HeaderData, holder)
            is RadioButtonItemViewHolder -> bindRadioButtonItemView(getItem(position) as QueueFilterProfileUIData.NetworkData, holder)
        }
    }

    fun getItemData(adapterIndex: Int): QueueFilterProfileUIData? {
        // Returns null instead of throwing for an index outside 0 until itemCount, for example -1
        // or itemCount itself.
        return if (adapterIndex in 0 until itemCount) getItem(adapterIndex) else null
    }

    private fun bindHeaderItemView(data: QueueFilterProfileUIData.HeaderData, holder: HeaderItemViewHolder) {
        holder.bindTitle(data.headerResId)
        holder.setIconResource(data.iconResId)
    }

    private fun bindRadioButtonItemView(data: QueueFilterProfileUIData.NetworkData, holder: RadioButtonItemViewHolder) {
        holder.bindAvatar(data.network.imageUrl, imageLoader)
        holder.bindTitle(data.network.displayName)
        holder.bindSubTitle(null)
        holder.bindInactiveState(false)
        holder.bindSelected(data.isSelected)
        // The listener is replaced on every bind, so a recycled row reports the network of the
        // item it currently shows.
        holder.containerView.setOnClickListener { onClickProfile(data.network) }
    }
}
