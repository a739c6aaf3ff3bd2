/*
 * Shows OptionsTypeData items as radio-button rows, each titled by its type's displayName and
 * checked by isSelected. Taps go to onOptionsTypeItemClick, and the adapter never changes
 * selection itself, so the caller shows a new selection by assigning a new list.
 */
package com.nordetia.android.legacy.publishing.googlemybusiness.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.legacy.common.filter.viewholder.RadioButtonItemViewHolder
import com.nordetia.android.legacy.publishing.googlemybusiness.domain.OptionsTypeData
import com.nordetia.android.legacy.views.filter.radio.FilterRadioButtonItemView
import javax.inject.Inject

class OptionsTypeListAdapter @Inject constructor() : RecyclerView.Adapter<RadioButtonItemViewHolder>() {

    var optionsTypeDataList: List<OptionsTypeData> = emptyList()
        set(value) {
            field = value
            // Every row is redrawn on each assignment, with no diffing.
            notifyDataSetChanged()
        }
    /**
     * This does nothing by default, so taps are ignored until a handler is set.
     */
    var onOptionsTypeItemClick: (OptionsTypeData) -> Unit = {}

    override fun getItemCount(): Int {
        return optionsTypeDataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioButtonItemViewHolder {
        // The layout's root must be a FilterRadioButtonItemView, or this cast throws.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.filter_radio_button_item_row_item, parent, false)
                as FilterRadioButtonItemView
        return RadioButtonItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RadioButtonItemViewHolder, position: Int) {
        bindOptionsItemData(holder, optionsTypeDataList[position])
    }

    private fun bindOptionsItemData(holder: RadioButtonItemViewHolder, optionsItemData: OptionsTypeData) {
        holder.bindTitle(optionsItemData.type.displayName)
        holder.bindSelected(optionsItemData.isSelected)
        // The listener is set again on each bind, so a recycled row reports its current item.
        holder.containerView.setOnClickListener {
            onOptionsTypeItemClick(optionsItemData)
        }
    }
}
