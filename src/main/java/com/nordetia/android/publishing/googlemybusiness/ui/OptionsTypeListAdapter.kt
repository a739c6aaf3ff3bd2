/*
 * Binds OptionsTypeData items to radio-button rows, showing each type's display name and selected
 * state. The fragment supplies the whole list at once and sets the click callback. Each row tap
 * passes that row's item back through the callback.
 */
package com.nordetia.android.publishing.googlemybusiness.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.filter.viewholder.RadioButtonItemViewHolder
import com.nordetia.android.publishing.googlemybusiness.domain.OptionsTypeData
import com.nordetia.babylon.components.view.filter.radio.FilterRadioButtonItemView
import javax.inject.Inject

class OptionsTypeListAdapter @Inject constructor(
        private val layoutInflater: LayoutInflater) : RecyclerView.Adapter<RadioButtonItemViewHolder>() {

    /**
     * Setting the list replaces it entirely and refreshes all rows, with no per-item diffing.
     */
    var optionsTypeDataList: List<OptionsTypeData> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Defaults to a no-op, so taps do nothing until a callback is assigned.
     */
    var onOptionsTypeItemClick: (OptionsTypeData) -> Unit = { _ -> }

    override fun getItemCount(): Int {
        return optionsTypeDataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioButtonItemViewHolder {
        // The cast needs the row layout's root to be a FilterRadioButtonItemView, or it throws
        // ClassCastException.
        val filterRadioButtonItemView = layoutInflater.inflate(
                R.layout.filter_radio_button_item_row_item, parent, false) as FilterRadioButtonItemView
        return RadioButtonItemViewHolder(filterRadioButtonItemView)
    }

    override fun onBindViewHolder(holder: RadioButtonItemViewHolder, position: Int) {
        val optionsItemData = optionsTypeDataList[position]

        bindOptionsItemData(holder, optionsItemData)
    }

    private fun bindOptionsItemData(holder: RadioButtonItemViewHolder, optionsItemData: OptionsTypeData) {
        holder.bindTitle(optionsItemData.type.displayName)
        holder.bindSelected(optionsItemData.isSelected)
        // The listener is set again on every bind, so a recycled row reports its current item. If
        // containerView is null, the row has no click handling.
        holder.containerView?.setOnClickListener {
            onOptionsTypeItemClick(optionsItemData)
        }
    }
}
