/*
 * Shows the network-type rows as radio-button items and reports taps through a settable callback.
 * ListAdapter diffs each submitted list with the injected item callback. onCreateViewHolder
 * inflates one FilterRadioButtonItemView row, and onBindViewHolder fills it with the network's
 * large icon, display name and selection state.
 */
package com.nordetia.android.legacy.publishing.sent.filter.view.networktypes.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.nordetia.android.R
import com.nordetia.android.legacy.common.filter.viewholder.RadioButtonItemViewHolder
import com.nordetia.android.legacy.publishing.sent.filter.view.networktypes.SentFilterNetworkTypesUIData
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.views.filter.radio.FilterRadioButtonItemView
import javax.inject.Inject

class SentFilterNetworkTypesAdapter @Inject constructor(
    itemCallback: SentFilterNetworkTypeItemCallback
) : ListAdapter<SentFilterNetworkTypesUIData, RadioButtonItemViewHolder>(itemCallback) {

    /**
     * A row's listener reads this property when the row is tapped, not when it is bound, so
     * assigning a new handler also affects rows already shown.
     */
    var onClickNetworkType: (SocialEnum) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioButtonItemViewHolder {
        // The cast requires the layout's root to be a FilterRadioButtonItemView. attachToRoot is
        // false because RecyclerView attaches the view itself.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.filter_radio_button_item_row_item,
            parent,
            false
        ) as FilterRadioButtonItemView

        return RadioButtonItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RadioButtonItemViewHolder, position: Int) {
        // Every item is cast to NetworkTypeData, so a list holding any other subtype throws
        // ClassCastException here.
        val data = getItem(position) as SentFilterNetworkTypesUIData.NetworkTypeData
        bindRadioButtonItemView(data, holder)
    }

    private fun bindRadioButtonItemView(
        data: SentFilterNetworkTypesUIData.NetworkTypeData,
        holder: RadioButtonItemViewHolder
    ) {
        holder.bindAvatar(data.networkType.networkIconDrawableResLarge(), R.dimen.filter_network_type_icon_size)
        holder.bindTitle(data.networkType.displayNameStringRes())
        holder.bindSelected(data.isSelected)
        // The listener is set again on each bind, so a recycled row reports the network it shows
        // now.
        holder.containerView.setOnClickListener { onClickNetworkType(data.networkType) }
    }
}
