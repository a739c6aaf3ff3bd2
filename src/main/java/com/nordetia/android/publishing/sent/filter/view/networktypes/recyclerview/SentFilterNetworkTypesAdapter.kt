/*
 * Shows each network-type entry as a radio-button row and reports taps through a callback. Lists
 * passed in are diffed with the injected item callback. Each bind sets the row's icon, title and
 * checked state from the item, then installs a click listener that passes the row's network type
 * to onClickNetworkType.
 */
package com.nordetia.android.publishing.sent.filter.view.networktypes.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.nordetia.android.R
import com.nordetia.android.common.filter.viewholder.RadioButtonItemViewHolder
import com.nordetia.android.publishing.sent.filter.view.networktypes.SentFilterNetworkTypesUIData
import com.nordetia.android.publishing.sent.filter.view.networktypes.SentFilterNetworkTypesUIData.NetworkTypeData
import com.nordetia.android.socialnetworks.Social
import com.nordetia.babylon.components.view.filter.radio.FilterRadioButtonItemView
import javax.inject.Inject

class SentFilterNetworkTypesAdapter @Inject constructor(
    itemCallback: SentFilterNetworkTypeItemCallback, private val inflator: LayoutInflater
) : ListAdapter<SentFilterNetworkTypesUIData, RadioButtonItemViewHolder>(itemCallback) {

    /**
     * Taps do nothing until the owner assigns a handler. The property is read when a tap happens,
     * not at bind time, so a handler assigned later still applies to rows already bound.
     */
    var onClickNetworkType: (networkType: Social) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioButtonItemViewHolder {
        // The layout's root must be a FilterRadioButtonItemView, or this cast throws
        // ClassCastException. attachToRoot is false because the RecyclerView attaches the view
        // itself.
        val networkTypeItemView: FilterRadioButtonItemView =
            inflator.inflate(R.layout.filter_radio_button_item_row_item, parent, false) as FilterRadioButtonItemView

        return RadioButtonItemViewHolder(networkTypeItemView)
    }

    override fun onBindViewHolder(holder: RadioButtonItemViewHolder, position: Int) {
        val sentConfigNetworkTypesItem = getItem(position)
        // Every item is assumed to be NetworkTypeData; any other subtype in the submitted list
        // throws at this cast.
        bindRadioButtonItemView(sentConfigNetworkTypesItem as NetworkTypeData, holder)
    }

    private fun bindRadioButtonItemView(
        networkTypeData: NetworkTypeData, holder: RadioButtonItemViewHolder
    ) {
        with(holder) {
            bindAvatar(networkTypeData.networkType.iconResourceId, R.dimen.filter_network_type_icon_size)
            bindTitle(networkTypeData.networkType.displayNameResId)
            bindSelected(networkTypeData.isSelected)
            // The listener is replaced on each bind, so a recycled row reports the network type it
            // currently shows, not an earlier one.
            containerView.setOnClickListener {
                onClickNetworkType(networkTypeData.networkType)
            }
        }
    }
}
